/*
 * Sets up a level with one moving obstacle in the centre and randomly chosen walkers. The
 * constructor runs cargaRecursos, which loads the girl19 sheet synchronously to pass to the
 * superclass, queues the rest and writes the level's tuning into inherited fields. Once the queued
 * textures are loaded, asignaRecursos turns them into animations. colocadorObstaculos and
 * colocadorEnemigos then build actors in the shared world and stage from those fields, so they
 * need asignaRecursos to have run first.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoDinamicoIzqDer;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld11 extends Simulador {
	/**
	 * Walker animations grouped by facing; animacionGirl19Abajo is set in cargaRecursos, the rest
	 * in asignaRecursos.
	 */
	private Animation animacionBoy23Lados;
	private Animation animacionBoy29Lados;
	private Animation animacionBoy34Lados;
	private Animation animacionBoy9Arriba;
	private Animation animacionBoy20Arriba;
	private Animation animacionBoy33Arriba;
	private Animation animacionGirl22Abajo;
	private Animation animacionBoy16Abajo;
	private Animation animacionGirl19Abajo;
	/**
	 * An animation rather than a plain texture, handed to the moving obstacle.
	 */
	private Animation animacionObstaculoMovimiento;
	

	public SimuladorWorld11(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		this.cargaRecursos();
	}
	
	public void cargaRecursos()
	{
		assetManager.load("img/transeunte/girl19.png", Texture.class);
		// Blocks until every queued asset is ready, so girl19 can be read at once and passed to
		// the superclass; it is also reused for straight and zigzag downward walkers.
		assetManager.finishLoading();	
		this.animacionGirl19Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl19.png", Texture.class), 4, 1, 0.20f);
		super.cargaRecursos(this.animacionGirl19Abajo);
		
		// Only queued here; the gets in asignaRecursos throw unless loading has finished by then.
		assetManager.load("img/obstaculos/bolaPicosMovediza.png", Texture.class);
		assetManager.load("img/transeunte/boy23.png", Texture.class);
		assetManager.load("img/transeunte/boy29.png", Texture.class);
		assetManager.load("img/transeunte/boy34.png", Texture.class);
		assetManager.load("img/transeunte/girl22.png", Texture.class);
		assetManager.load("img/transeunte/boy16.png", Texture.class);
		assetManager.load("img/transeunte/boy33.png", Texture.class);
		assetManager.load("img/transeunte/boy20.png", Texture.class);
		assetManager.load("img/transeunte/boy9.png", Texture.class);
		
		
		// Starts with two enemies and a change step of 10; tiempoCambios starts equal to the step,
		// so the first change comes one step in, and the level limit is 90.
		super.numeroEnemigos = 2;
		super.incrementoTiempoCambios = 10;
		super.tiempoCambios = incrementoTiempoCambios;
		// Added to the inherited value, not assigned; a base of 1 would become 1.4.
		super.incrementoEnemigos += 0.4f;
		super.tiempoMaximoNivel = 90;
		super.tiempoAparecerEnemigos = 2;
		super.incrementoTiempoAparecerEnemigos = 3;
	}

	@Override
	protected void asignaRecursos() {
		this.animacionBoy23Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy23.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy29Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy29.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy34Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy34.png", Texture.class), 4, 1, 0.25f);
		this.animacionGirl22Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl22.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy16Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy16.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy33Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy33.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy20Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy20.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy9Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy9.png", Texture.class), 4, 1, 0.25f);
		// The obstacle sheet goes through the same 4, 1, 0.25f call as the walker sheets.
		this.animacionObstaculoMovimiento = AnimacionHelper.getAnimacionFrames(assetManager.get("img/obstaculos/bolaPicosMovediza.png", Texture.class), 4, 1, 0.25f);
		
		// The superclass step runs only after every field above is assigned.
		super.asignaRecursos();
	}
	
	@Override
	protected void colocadorObstaculos() {		
		//Se crea cada uno de los obstaculos
		new ObstaculoDinamicoIzqDer(world, new Vector2(WIDTH_METROS/2, HEIGHT_METROS/2), stage, animacionObstaculoMovimiento);
		
		// One ObstaculoDinamicoIzqDer starts at the centre point; this count must match the number
		// built above.
		numeroObstaculos = 1;
	}
	
	@Override
	protected void colocadorEnemigos() {
		// Runs numeroEnemigos times, reading the field's value on each call.
		for (int i=0; i<numeroEnemigos; i++)
		{
			// Five bands of 0.16 for right, up, left, down and zigzag down, then 0.20 for zigzag
			// up; for example, 0.70 fails every test up to 0.64 and is below 0.8, so it makes a
			// zigzag-down walker.
			float numAleatorio = (float) Math.random();
			if (numAleatorio < 0.16){
				// A second draw picks the sprite, about a third each through the 0.33 and 0.66
				// cutoffs.
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					new CaminadorDerecha(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy23Lados);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorDerecha(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy29Lados);
				}else{
					new CaminadorDerecha(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy34Lados);
				}
			}else if(numAleatorio < 0.32){
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					// The upward trio is shared with the zigzag-up branch.
					new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy20Arriba);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy33Arriba);
				}else{
					new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy9Arriba);
				}
			}else if(numAleatorio < 0.48){
				//Caminador hacia la izquierda
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy23Lados);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy29Lados);
				}else{
					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy34Lados);
				}
				
			}else if(numAleatorio < 0.64){
				//Caminador recto hacia abajo
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					// The downward trio includes girl19, loaded early in cargaRecursos, and is
					// shared with the zigzag-down branch.
					new CaminadorAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy16Abajo);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl19Abajo);
				}else{
					new CaminadorAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl22Abajo);
				}
				
			}else if(numAleatorio < 0.8){
				//Caminador en zigzag hacia abajo
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					new CaminadorZigZagAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy16Abajo);
				}else if (numAleatorio2 < 0.66){
					new CaminadorZigZagAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl19Abajo);
				}else{
					new CaminadorZigZagAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl22Abajo);
				}
				
			}else{
				//Caminador en zigzag hacia arriba
				float numAleatorio2 = (float) Math.random();
				// Reuses the upward trio from the straight upward branch.
				if (numAleatorio2 < 0.33){
					new CaminadorZigZagArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy20Arriba);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorZigZagArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy33Arriba);
				}else{
					new CaminadorZigZagArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy9Arriba);
				}
				
			}
			
		}
		
	}
}
