/*
 * Sets up one level of the simulation on top of Simulador: it loads sprite sheets through the
 * shared AssetManager, turns them into animations, places three vertically moving obstacles and
 * spawns randomly chosen walkers. The constructor calls cargaRecursos, which loads one sheet at
 * once for the base class and only queues the rest. asignaRecursos then reads the queued textures,
 * so it relies on that loading having finished. colocadorEnemigos uses animations set in both
 * methods, so both must have run before it.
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
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld14 extends Simulador {

	
	private Animation animacionObstaculoMovimiento;
	/**
	 * Each walker animation matches the direction its sheet shows: Lados sheets serve right and
	 * left walkers, Abajo sheets downward ones and Arriba sheets upward ones, for straight and
	 * zigzag walkers alike.
	 */
	private Animation animacionBoy18Lados;
	private Animation animacionBoy3Lados;
	private Animation animacionGirl33Lados;
	private Animation animacionGirl13Abajo;
	private Animation animacionBoy11Abajo;
	private Animation animacionBoy26Abajo;
	private Animation animacionBoy10Arriba;
	private Animation animacionGirl31Arriba;
	private Animation animacionBoy33Arriba;
	
	public SimuladorWorld14(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		cargaRecursos();
	}
	
	public void cargaRecursos() {
		assetManager.load("img/transeunte/girl33.png", Texture.class);
		
		// Blocks until everything queued so far is loaded, so the get call below finds girl33;
		// without it get would throw, because the texture would only be queued.
		assetManager.finishLoading();
		
		// The sheet is cut into 4 columns by 1 row. At 0.20 s per frame a cycle lasts 0.8 s,
		// against 1.0 s for the 0.25 s sheets in asignaRecursos. The result goes straight to the
		// base cargaRecursos.
		animacionGirl33Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl33.png", Texture.class), 4, 1, 0.20f);
		
		//Carga tambien los recursos del simulador base
		super.cargaRecursos(animacionGirl33Lados);
		
		// From here on, textures are only queued and no finishLoading follows, so nothing may read
		// them before asignaRecursos.
		assetManager.load("img/obstaculos/bolaPicosMovediza.png", Texture.class);
		
		assetManager.load("img/transeunte/boy18.png", Texture.class);
		assetManager.load("img/transeunte/boy3.png", Texture.class);
		assetManager.load("img/transeunte/girl13.png", Texture.class);
		assetManager.load("img/transeunte/boy11.png", Texture.class);
		assetManager.load("img/transeunte/boy26.png", Texture.class);
		assetManager.load("img/transeunte/boy10.png", Texture.class);
		assetManager.load("img/transeunte/girl31.png", Texture.class);
		assetManager.load("img/transeunte/boy33.png", Texture.class);

		numeroEnemigos=3;
		
		incrementoTiempoCambios=10;
		tiempoCambios = incrementoTiempoCambios;
		
		// Adds rather than assigns, so the result depends on the value already held, and a second
		// call would add another 0.3.
		incrementoEnemigos+=0.3f;
		
		tiempoMaximoNivel=100;

		tiempoAparecerEnemigos = 2;
		incrementoTiempoAparecerEnemigos=3;
	}


	/**
	 * Reads the eight walker sheets and the obstacle sheet queued in cargaRecursos, so it may only
	 * run once that queue has finished loading. The base method is called last, after this level's
	 * animations exist.
	 */
	@Override
	protected void asignaRecursos() {
		
		animacionBoy18Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy18.png", Texture.class), 4, 1, 0.25f);
		animacionBoy3Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy3.png", Texture.class), 4, 1, 0.25f);
		animacionGirl13Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl13.png", Texture.class), 4, 1, 0.25f);
		animacionBoy11Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy11.png", Texture.class), 4, 1, 0.25f);
		animacionBoy26Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy26.png", Texture.class), 4, 1, 0.25f);
		animacionBoy10Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy10.png", Texture.class), 4, 1, 0.25f);
		animacionGirl31Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl31.png", Texture.class), 4, 1, 0.25f);
		animacionBoy33Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy33.png", Texture.class), 4, 1, 0.25f);
		
		animacionObstaculoMovimiento = AnimacionHelper.getAnimacionFrames(assetManager.get("img/obstaculos/bolaPicosMovediza.png", Texture.class), 4, 1, 0.25f);
		
		//Asigna los recursos del simulador base
		super.asignaRecursos();
	}
	
	@Override
	protected void colocadorObstaculos(){
		// Three vertically moving obstacles share one animation: left edge at mid height, bottom
		// centre, and top right corner, each inset from its edge by one obstacle width or height.
		new ObstaculoDinamicoAbaArr(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS, HEIGHT_METROS/2), stage, animacionObstaculoMovimiento);
		new ObstaculoDinamicoAbaArr(world, new Vector2(WIDTH_METROS/2, Obstaculo.OBSTACULO_ALTO_METROS), stage, animacionObstaculoMovimiento);
		new ObstaculoDinamicoAbaArr(world, new Vector2(WIDTH_METROS-Obstaculo.OBSTACULO_ANCHO_METROS, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS), stage, animacionObstaculoMovimiento);

		// Set by hand, so it must change whenever an obstacle is added or removed above.
		numeroObstaculos = 3;
	}

	@Override
	protected void colocadorEnemigos(){
		
		for (int i = 0; i < numeroEnemigos; i++) {
			// The first draw picks the walker type in bands of 0.16: right, up, left, down, then
			// zigzag down up to 0.8. Zigzag up takes the remaining 0.2, so it is slightly more
			// likely. For example, 0.5 falls in [0.48, 0.64) and gives a CaminadorAbajo.
			float numAleatorio = (float)Math.random();
			
			if(numAleatorio < 0.16) {
				//Toma uno de los tres modelos al azar
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy18Lados);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy3Lados);
				}else {
					new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionGirl33Lados);
				}
			}else if(numAleatorio < 0.32) {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy33Arriba);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy10Arriba);
				}else {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionGirl31Arriba);
				}
			}else if(numAleatorio < 0.48) {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy18Lados);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy3Lados);
				}else {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionGirl33Lados);
				}
			}else if(numAleatorio < 0.64) {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy11Abajo);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy26Abajo);
				}else {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl13Abajo);
				}
			}else if(numAleatorio < 0.8) {
				float numAleatorio2 = (float)Math.random();
				// Zigzag walkers use the same three sheets as the straight walkers of their
				// direction.
				if(numAleatorio2 < 0.33) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy11Abajo);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy26Abajo);
				}else {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl13Abajo);
				}
			}else {
				float numAleatorio2 = (float)Math.random();
				if(numAleatorio2 < 0.33) {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy10Arriba);
				}else if(numAleatorio2 < 0.66) {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy33Arriba);
				}else {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionGirl31Arriba);
				}
			}
			
		}
		
	}
	
}
