/*
 * Sets up one level. cargaRecursos loads a single sprite sheet at once to build the animation
 * handed to the base Simulador, queues the other textures and sets the level's tuning values.
 * asignaRecursos later turns the queued textures into animations. colocadorObstaculos places eight
 * moving obstacles and five stains, and colocadorEnemigos spawns numeroEnemigos walkers of random
 * direction and look. The animation fields are the state these methods share, so the placement
 * methods depend on asignaRecursos having run first. Positions are in meters, measured against
 * WIDTH_METROS and HEIGHT_METROS.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.Mancha;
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

public class SimuladorWorld20 extends Simulador {

	/**
	 * Walk animations for the spawned walkers, one per sprite sheet. All but animacionBoy61Abajo
	 * are assigned only in asignaRecursos, so they stay null until that method runs.
	 */
	private Animation animacionGirl17Lados;
	private Animation animacionGirl6Lados;
	private Animation animacionBoy49Arriba;
	private Animation animacionBoy59Arriba;
	private Animation animacionBoy62Abajo;
	private Animation animacionBoy61Abajo;
	private Animation animacionGirl27Abajo;
	private Animation animacionBoy60Lados;
	private Animation animacionGirl35Arriba;
	private Animation animacionObstaculoMovimiento;

	public SimuladorWorld20(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		// This runs after the base constructor returns, so the values cargaRecursos assigns
		// replace any the base constructor gave the same fields.
		cargaRecursos();
	}

	public void cargaRecursos() {

		assetManager.load("img/transeunte/boy61.png", Texture.class);
		// The load is forced here because the next statement calls get, and libGDX's get fails for
		// an asset that is queued but not yet loaded.
		assetManager.finishLoading();

		animacionBoy61Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy61.png", Texture.class), 4,
				1, 0.2f);
		
		// boy61 is handed to the base class and is also reused below as one of the three looks for
		// downward and zigzag-down walkers.
		super.cargaRecursos(animacionBoy61Abajo);
		
		// //ObstaculoMovimiento
		assetManager.load("img/obstaculos/bolaPicosMovediza.png", Texture.class);

		//Manchitas de aceite en el piso
		assetManager.load("img/mancha/mancha.png", Texture.class);

		// These textures are only queued and are not loaded when the method returns, so the get
		// calls in asignaRecursos require the queue to have been processed first.
		assetManager.load("img/transeunte/boy60.png", Texture.class);

		assetManager.load("img/transeunte/girl6.png", Texture.class);

		assetManager.load("img/transeunte/girl17.png", Texture.class);

		assetManager.load("img/transeunte/boy62.png", Texture.class);

		assetManager.load("img/transeunte/girl27.png", Texture.class);

		assetManager.load("img/transeunte/boy59.png", Texture.class);

		assetManager.load("img/transeunte/boy49.png", Texture.class);

		assetManager.load("img/transeunte/girl35.png", Texture.class);

		// Sets the level tuning: three enemies to start, and tiempoCambios starts equal to its own
		// step of 10. incrementoEnemigos grows by 0.3 on top of whatever value it already held.
		numeroEnemigos = 3;
		incrementoTiempoCambios = 10;
		tiempoCambios = incrementoTiempoCambios;
		incrementoEnemigos = incrementoEnemigos + 0.3f;
		tiempoMaximoNivel = 110;
		tiempoAparecerEnemigos = 2;
		incrementoTiempoAparecerEnemigos = 3;
	}

	@Override
	protected void asignaRecursos() {
				
		// Every queued sheet becomes an animation with the same arguments, using 0.25f where the
		// sheet built in cargaRecursos uses 0.2f.
		this.animacionBoy60Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy60.png", Texture.class), 4,
				1, 0.25f);
		
		this.animacionGirl6Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl6.png", Texture.class), 4,
				1, 0.25f);
		
		this.animacionGirl17Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl17.png", Texture.class), 4,
				1, 0.25f);
		
		this.animacionBoy62Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy62.png", Texture.class), 4,
				1, 0.25f);
		
		this.animacionGirl27Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl27.png", Texture.class), 4,
				1, 0.25f);
		
		this.animacionBoy59Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy59.png", Texture.class), 4,
				1, 0.25f);
		
		this.animacionBoy49Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy49.png", Texture.class), 4,
				1, 0.25f);
		
		this.animacionGirl35Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl35.png", Texture.class), 4,
				1, 0.25f);
		
		// One animation instance is shared by all eight moving obstacles.
		this.animacionObstaculoMovimiento = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/obstaculos/bolaPicosMovediza.png", Texture.class), 4,
				1, 0.25f);
		
		// Runs only after every animation field of this class has been assigned.
		super.asignaRecursos();
		
		
	}

	@Override
	protected void colocadorObstaculos() {

		// Places three horizontally moving obstacles on the vertical center line: one at the
		// middle, one an obstacle-height above the bottom edge and one an obstacle-height below
		// the top.
		new ObstaculoDinamicoIzqDer(world,
				new Vector2(WIDTH_METROS / 2, HEIGHT_METROS / 2), stage,animacionObstaculoMovimiento);
	
		new ObstaculoDinamicoIzqDer(world,
				new Vector2(WIDTH_METROS / 2, Obstaculo.OBSTACULO_ALTO_METROS), stage,animacionObstaculoMovimiento);
	
		new ObstaculoDinamicoIzqDer(world,
				new Vector2(WIDTH_METROS / 2, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS), stage,animacionObstaculoMovimiento);
	
		// Places five vertically moving obstacles: one at the middle of the left edge inset by an
		// obstacle width, three along the bottom at a quarter, half and three quarters of the
		// width, and one in the top-right corner inset by one obstacle size.
		new ObstaculoDinamicoAbaArr(world,
				new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS, HEIGHT_METROS / 2), stage,animacionObstaculoMovimiento);
	
		new ObstaculoDinamicoAbaArr(world,
				new Vector2(WIDTH_METROS*0.25f, Obstaculo.OBSTACULO_ALTO_METROS), stage,animacionObstaculoMovimiento);
	
		new ObstaculoDinamicoAbaArr(world,
				new Vector2(WIDTH_METROS*0.5f, Obstaculo.OBSTACULO_ALTO_METROS), stage,animacionObstaculoMovimiento);
	
		new ObstaculoDinamicoAbaArr(world,
				new Vector2(WIDTH_METROS*0.75f, Obstaculo.OBSTACULO_ALTO_METROS), stage,animacionObstaculoMovimiento);
	
		new ObstaculoDinamicoAbaArr(world,
				new Vector2(WIDTH_METROS - Obstaculo.OBSTACULO_ANCHO_METROS, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS), stage,animacionObstaculoMovimiento);
	
		// Stains sit exactly on the four corners and in the center, so the center one shares its
		// position with the first horizontal obstacle.
		new Mancha(world, new Vector2(0, 0), stage,
				assetManager.get("img/mancha/mancha.png", Texture.class));
	
		new Mancha(world, new Vector2(WIDTH_METROS, 0), stage,
				assetManager.get("img/mancha/mancha.png", Texture.class));
	
		new Mancha(world, new Vector2(0, HEIGHT_METROS), stage,
				assetManager.get("img/mancha/mancha.png", Texture.class));
	
		new Mancha(world, new Vector2(WIDTH_METROS, HEIGHT_METROS), stage,
				assetManager.get("img/mancha/mancha.png", Texture.class));
	
		new Mancha(world, new Vector2(WIDTH_METROS / 2.0f, HEIGHT_METROS / 2.0f), stage,
				assetManager.get("img/mancha/mancha.png", Texture.class));
		
		// Matches the objects created above: 3 horizontal plus 5 vertical obstacles plus 5 stains.
		// It has to be kept in step by hand if one is added or removed.
		numeroObstaculos = 13;
	}

	@Override
	protected void colocadorEnemigos() {

		// Each pass draws two numbers in [0, 1): the first picks the kind of walker and the second
		// its look, and every walker gets its position from its own obtenPosicionAleatoria call.
		for (int i = 0; i < numeroEnemigos; i++) {

			float numAleatorio = (float) Math.random();

			// The first draw falls into bands: below 0.16 right, 0.16 to 0.32 up, 0.32 to 0.48
			// left, 0.48 to 0.64 down, 0.64 to 0.8 zigzag down, and the rest zigzag up. Zigzag up
			// therefore gets 20 percent and each other kind 16.
			if (numAleatorio < 0.16) {

				float numAleatorio2 = (float) Math.random();
				// The inner thresholds of 0.33 and 0.66 give 33, 33 and 34 percent to the three
				// looks, and the same split repeats in every branch.
				if (numAleatorio2 < 0.33) {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy60Lados);

				} else if (numAleatorio2 < 0.66) {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionGirl17Lados);

				} else {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionGirl6Lados);

				}

			} else if (numAleatorio < 0.32) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {

					new CaminadorArriba(world, this.obtenPosicionAleatoria(),
							stage, animacionGirl35Arriba);

				} else if (numAleatorio2 < 0.66) {

					new CaminadorArriba(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy49Arriba);

				} else {

					new CaminadorArriba(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy59Arriba);

				}

			} else if (numAleatorio < 0.48) {
				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {

					new CaminadorIzquierda(world,
							this.obtenPosicionAleatoria(), stage,
							animacionBoy60Lados);

				} else if (numAleatorio2 < 0.66) {

					new CaminadorIzquierda(world,
							this.obtenPosicionAleatoria(), stage,
							animacionGirl17Lados);

				} else {

					new CaminadorIzquierda(world,
							this.obtenPosicionAleatoria(), stage,
							animacionGirl6Lados);

				}

			} else if (numAleatorio < 0.64) {
				// For example, a first draw of 0.5 lands here, and a second draw of 0.7 passes
				// both inner thresholds, giving a downward walker with boy62.
				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {

					new CaminadorAbajo(world, this.obtenPosicionAleatoria(),
							stage, animacionGirl27Abajo);

				} else if (numAleatorio2 < 0.66) {

					new CaminadorAbajo(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy61Abajo);

				} else {

					new CaminadorAbajo(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy62Abajo);

				}

			} else if (numAleatorio < 0.8) {
				// Zigzag walkers reuse the sheets of the straight walkers: downward ones share the
				// Abajo animations and upward ones the Arriba animations.
				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {

					new CaminadorZigZagAbajo(world,
							this.obtenPosicionAleatoria(), stage,
							animacionGirl27Abajo);

				} else if (numAleatorio2 < 0.66) {

					new CaminadorZigZagAbajo(world,
							this.obtenPosicionAleatoria(), stage,
							animacionBoy61Abajo);

				} else {

					new CaminadorZigZagAbajo(world,
							this.obtenPosicionAleatoria(), stage,
							animacionBoy62Abajo);

				}

			} else {
				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {

					new CaminadorZigZagArriba(world,
							this.obtenPosicionAleatoria(), stage,
							animacionGirl35Arriba);

				} else if (numAleatorio2 < 0.66) {

					new CaminadorZigZagArriba(world,
							this.obtenPosicionAleatoria(), stage,
							animacionBoy49Arriba);

				} else {

					new CaminadorZigZagArriba(world,
							this.obtenPosicionAleatoria(), stage,
							animacionBoy59Arriba);

				}

			}
		}

	}

}
