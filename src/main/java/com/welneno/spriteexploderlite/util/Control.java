/*
 * Stores Back-key and touch-release events as pending flags. Each getInput call then applies them
 * to a Simulador, toggling pause and sending touch positions to its pause menu.
 */
package com.welneno.spriteexploderlite.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.simulacion.Simulador;

public class Control extends Stage {

	private boolean eventoTeclaBack;
	private boolean eventoUP;
	private float touchPosicionX, touchPosicionY;
	
	public Control()
	{

		// Replaces any earlier input processor, so keyUp and touchUp receive the events.
		Gdx.input.setInputProcessor(this); 
	}

	public void getInput(Simulador simulation)
	{
		// Pause is forced off until yaPoblo is set, but a pending Back press is kept and toggles
		// pause on the first call after that.
		if(!simulation.yaPoblo)
		{
			simulation.PAUSE=false;
		}
		else
		{
 			if(eventoTeclaBack)
			{
				simulation.PAUSE=!simulation.PAUSE;			
				eventoTeclaBack=false;
			}
			if(simulation.PAUSE && eventoUP)
			{
				eventoUP=false;
				simulation.menuPause(touchPosicionX, touchPosicionY);
			}
		}
		
	}
	
	public boolean keyUp(int keycode) {
		if(keycode==Keys.BACK)
		{
			eventoTeclaBack=true;
		}
		return false;
	}
	
	public boolean touchUp(int x, int y, int pointer, int button) {
		// While paused, only the release of the first pointer is recorded; a release outside pause
		// clears any pending touch.
		if(Simulador.PAUSE)
		{
			if(pointer==0)
			{
				touchPosicionX=x;
				touchPosicionY=y;
				eventoUP=true;
			}
		}
		else
		{
			eventoUP=false;
		}
		return false;
	}
	
}
