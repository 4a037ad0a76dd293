/*
 * Cuts a sprite sheet into a grid of equal cells and builds a libGDX Animation from them. The
 * frames run row by row, left to right, and each shows for tiempoPorFrame seconds. The second
 * overload first loads the sheet from a file handle.
 */
package com.welneno.spriteexploderlite.util;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimacionHelper
{
	public static final Animation getAnimacionFrames(Texture textura, int col, int row, float tiempoPorFrame)
	{
		// Cell size uses integer division, so a 256x128 sheet with col 4 and row 2 gives 64x64
		// cells and eight frames.
		TextureRegion[][] tmpRegionTextura=TextureRegion.split(textura, textura.getWidth()/col, textura.getHeight()/row);
		TextureRegion[] regionTexturas=new TextureRegion[col*row];
		int index=0;
		for (int i=0;i<row;i++)
		{
			for (int j=0;j<col;j++)
			{
				regionTexturas[index++]=tmpRegionTextura[i][j];
			}
		}
		return new Animation(tiempoPorFrame, regionTexturas);
	}
	public static final Animation getAnimacionFrames(FileHandle hojaTexturas, int col, int row, float tiempoPorFrame)
	{
		Texture	src = new Texture(hojaTexturas);
		TextureRegion[][] tmpRegionTextura=TextureRegion.split(src, src.getWidth()/col, src.getHeight()/row);
		TextureRegion[] regionTexturas=new TextureRegion[col*row];
		int index=0;
		for (int i=0;i<row;i++)
		{
			for (int j=0;j<col;j++)
			{
				regionTexturas[index++]=tmpRegionTextura[i][j];
			}
		}
		return new Animation(tiempoPorFrame, regionTexturas);
	}
}
