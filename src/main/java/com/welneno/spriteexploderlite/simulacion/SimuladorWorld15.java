/*
 * Sets up one level of the simulation on top of Simulador, with six moving obstacles and six
 * walker types, each drawn in one of three looks. The constructor runs cargaRecursos, which loads
 * boy43 at once so the base cargaRecursos can receive its animation, then queues the other sheets
 * and writes the level's tuning values. asignaRecursos turns those queued textures into animations
 * once they are loaded. colocadorObstaculos and colocadorEnemigos only build actors from those
 * animations, so both loading steps must come first.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.Obstaculo;
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoDinamicoAbaArr;
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoDinamicoIzqDer;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld15 extends Simulador {

	
	private Animation animacionObstaculoMovimiento;
	/**
	 * Lados, Abajo and Arriba name the direction each sheet faces; a walker only gets sheets
	 * matching its movement.
	 */
	private Animation animacionBoy29Lados;
	private Animation animacionBoy4Lados;
	private Animation animacionBoy43Lados;
	private Animation animacionGirl34Abajo;
	private Animation animacionBoy38Abajo;
	private Animation animacionBoy41Abajo;
	private Animation animacionBoy19Arriba;
	private Animation animacionBoy39Arriba;
	private Animation animacionGirl35Arriba;
	
	
	public SimuladorWorld15(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		cargaRecursos();
	}
	
	public void cargaRecursos() {
		assetManager.load("img/transeunte/boy43.png", Texture.class);
		
		// Loads everything queued so far synchronously; the get call below would throw if boy43
		// were still only queued.
		assetManager.finishLoading();
		
		// 4 frames side by side at 0.20 s each gives a 0.8 s cycle, quicker than the 1.0 s cycle
		// of the 0.25 s sheets. This animation is needed now because the base cargaRecursos takes
		// it as its argument.
		animacionBoy43Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy43.png", Texture.class), 4, 1, 0.20f);
		
		//Carga tambien los recursos del simulador base
		super.cargaRecursos(animacionBoy43Lados);
		
		// These loads only queue the textures; they are fetched later in asignaRecursos, not here.
		assetManager.load("img/obstaculos/bolaPicosMovediza.png", Texture.class);
		
		assetManager.load("img/transeunte/boy4.png", Texture.class);
		assetManager.load("img/transeunte/boy29.png", Texture.class);
		assetManager.load("img/transeunte/girl34.png", Texture.class);
		assetManager.load("img/transeunte/boy38.png", Texture.class);
		assetManager.load("img/transeunte/boy41.png", Texture.class);
		assetManager.load("img/transeunte/girl35.png", Texture.class);
		assetManager.load("img/transeunte/boy39.png", Texture.class);
		assetManager.load("img/transeunte/boy19.png", Texture.class);

		// Level tuning kept in base-class fields; tiempoCambios starts equal to its increment of
		// 10, and this level's time limit is 110.
		numeroEnemigos=3;
		
		incrementoTiempoCambios=10;
		tiempoCambios = incrementoTiempoCambios;
		
		// Accumulates onto whatever value the field already holds instead of replacing it, so each
		// call to cargaRecursos raises it by 0.3 more.
		incrementoEnemigos+=0.3f;
		
		tiempoMaximoNivel=110;

		tiempoAparecerEnemigos = 2;
		incrementoTiempoAparecerEnemigos=3;
	}


	/**
	 * Depends on the queue from cargaRecursos having been fully loaded, because assetManager.get
	 * throws for a texture still pending. Every sheet uses the same 4x1 split at 0.25 s per frame,
	 * and the base method runs only after this level's animations are set.
	 */
	@Override
	protected void asignaRecursos() {
		
		animacionBoy4Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy4.png", Texture.class), 4, 1, 0.25f);
		animacionBoy29Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy29.png", Texture.class), 4, 1, 0.25f);
		animacionGirl34Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl34.png", Texture.class), 4, 1, 0.25f);
		animacionBoy38Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy38.png", Texture.class), 4, 1, 0.25f);
		animacionBoy41Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy41.png", Texture.class), 4, 1, 0.25f);
		animacionGirl35Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl35.png", Texture.class), 4, 1, 0.25f);
		animacionBoy39Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy39.png", Texture.class), 4, 1, 0.25f);
		animacionBoy19Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy19.png", Texture.class), 4, 1, 0.25f);
				
		animacionObstaculoMovimiento = AnimacionHelper.getAnimacionFrames(assetManager.get("img/obstaculos/bolaPicosMovediza.png", Texture.class), 4, 1, 0.25f);
		
		//Asigna los recursos del simulador base
		super.asignaRecursos();
	}
	
	@Override
	protected void colocadorObstaculos(){
		// Three horizontally moving obstacles on the vertical centre line: at mid height, at the
		// bottom, and at the top, the last two inset from the edge by one obstacle height.
		new ObstaculoDinamicoIzqDer(world, new Vector2(WIDTH_METROS/2, HEIGHT_METROS/2), stage, animacionObstaculoMovimiento);
		new ObstaculoDinamicoIzqDer(world, new Vector2(WIDTH_METROS/2, Obstaculo.OBSTACULO_ALTO_METROS), stage, animacionObstaculoMovimiento);
		new ObstaculoDinamicoIzqDer(world, new Vector2(WIDTH_METROS/2, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS), stage, animacionObstaculoMovimiento);
		// Three vertically moving obstacles: left edge at mid height, bottom centre, and top right
		// corner, all sharing the one obstacle animation.
		new ObstaculoDinamicoAbaArr(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS, HEIGHT_METROS/2), stage, animacionObstaculoMovimiento);
		new ObstaculoDinamicoAbaArr(world, new Vector2(WIDTH_METROS/2, Obstaculo.OBSTACULO_ALTO_METROS), stage, animacionObstaculoMovimiento);
		new ObstaculoDinamicoAbaArr(world, new Vector2(WIDTH_METROS-Obstaculo.OBSTACULO_ANCHO_METROS, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS), stage, animacionObstaculoMovimiento);


		// Must match the six constructor calls above by hand.
		numeroObstaculos = 6;
	}

	@Override
	protected void colocadorEnemigos(){
		
		for (int i = 0; i < numeroEnemigos; i++) {
			// Picks the walker type in bands of 0.16: right below 0.16, then up, left, down, and
			// zigzag down up to 0.8, with zigzag up taking the last 0.2. A draw of 0.7 lands in
			// [0.64, 0.8) and gives a CaminadorZigZagAbajo.
			float numAleatorio = (float)Math.random();
			
			if(numAleatorio < 0.16) {
				//Toma uno de los tres modelos al azar
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy29Lados);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy43Lados);
				}else {
					new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy4Lados);
				}
			}else if(numAleatorio < 0.32) {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy19Arriba);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy39Arriba);
				}else {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionGirl35Arriba);
				}
			}else if(numAleatorio < 0.48) {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					// Left walkers draw from the same three Lados sheets as right walkers, in the
					// same order.
					new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy29Lados);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy43Lados);
				}else {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy4Lados);
				}
			}else if(numAleatorio < 0.64) {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy38Abajo);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy41Abajo);
				}else {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl34Abajo);
				}
			}else if(numAleatorio < 0.8) {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy38Abajo);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy41Abajo);
				}else {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl34Abajo);
				}
			}else {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy19Arriba);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy39Arriba);
				}else {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionGirl35Arriba);
				}
			}
			
		}
		
	}
	
}
