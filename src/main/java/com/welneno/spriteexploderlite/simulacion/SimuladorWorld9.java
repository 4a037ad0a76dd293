/*
 * Builds a level that uses the same flow as its sibling levels but with different sprites and
 * obstacle layout: cargaRecursos loads the ash sheet right away, gives its animation to the
 * superclass, queues the remaining textures and writes the level's timing values. asignaRecursos
 * turns the queued textures into animations once loading has completed. colocadorObstaculos puts
 * cacti at the centre and the four corners, and colocadorEnemigos spawns walkers with a random
 * direction and one of three sprites for that direction.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.Obstaculo;
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoEstatico;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld9 extends Simulador {

	/**
	 * Shared by all five obstacles; null until asignaRecursos assigns it.
	 */
	private Texture texturaCactus;

	/**
	 * The one animation built in cargaRecursos, because the superclass receives it there; it also
	 * serves as a sideways walker sprite.
	 */
	private Animation animacionAshLados;

	/**
	 * Lados animations drive both rightward and leftward walkers, Abajo ones downward walkers and
	 * Arriba ones upward walkers, straight or zigzag.
	 */
	private Animation animacionMageAbajo;
	private Animation animacionBoy7Abajo;
	private Animation animacionBoy16Abajo;
	private Animation animacionBoy17Lados;
	private Animation animacionBoy18Lados;
	private Animation animacionBoy19Arriba;
	private Animation animacionBoy9Arriba;
	private Animation animacionBoy10Arriba;

	public SimuladorWorld9(Stage stage, AssetManager asman, World world) {
		super(stage, asman, world);
		// Called after the superclass constructor has received the AssetManager used inside.
		cargaRecursos();
	}

	public void cargaRecursos() {

		assetManager.load("img/transeunte/ash.png", Texture.class);
		// Blocks until the ash texture, and anything else queued, is loaded, so the get on the
		// next line succeeds.
		assetManager.finishLoading();
		// Passes 3 where every other sheet in this level passes 4, and 0.2f instead of 0.25f.
		animacionAshLados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/ash.png", Texture.class), 3,
				1, 0.2f);

		super.cargaRecursos(animacionAshLados);

		// Queued without waiting; asignaRecursos reads these with assetManager.get, so loading
		// must complete before that call.
		assetManager.load("img/transeunte/boy7.png", Texture.class);
		assetManager.load("img/transeunte/boy16.png", Texture.class);
		assetManager.load("img/transeunte/boy17.png", Texture.class);
		assetManager.load("img/transeunte/boy18.png", Texture.class);
		assetManager.load("img/transeunte/boy19.png", Texture.class);
		assetManager.load("img/transeunte/boy9.png", Texture.class);
		assetManager.load("img/transeunte/boy10.png", Texture.class);
		assetManager.load("img/transeunte/mage3.png", Texture.class);

		assetManager.load("img/obstaculos/cactus.png", Texture.class);

		// Inherited tuning fields; tiempoCambios begins at its increment of 10.
		numeroEnemigos = 2;
		incrementoTiempoCambios = 10;
		tiempoCambios = incrementoTiempoCambios;
		// Increments rather than assigns, so the level's value depends on the inherited starting
		// value.
		incrementoEnemigos += 0.5f;
		tiempoMaximoNivel = 85;
		tiempoAparecerEnemigos = 2;
		incrementoTiempoAparecerEnemigos = 3;

	}

	@Override
	protected void asignaRecursos() {

		// mage3 is queued last in cargaRecursos but read first here; the order of get calls does
		// not matter once all are loaded.
		animacionMageAbajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/mage3.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy7Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy7.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy16Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy16.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy17Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy17.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy18Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy18.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy19Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy19.png", Texture.class), 4,
				1, 0.25f);

		animacionBoy9Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy9.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy10Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy10.png", Texture.class), 4,
				1, 0.25f);

		texturaCactus = assetManager.get("img/obstaculos/cactus.png",
				Texture.class);

		super.asignaRecursos();

	}

	@Override
	protected void colocadorObstaculos() {

		// Five cacti: one at the centre and one in each corner, each corner offset by half the
		// obstacle's width and height from both edges.
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS / 2,
				HEIGHT_METROS / 2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS / 2,
				HEIGHT_METROS - Obstaculo.OBSTACULO_ALTO_METROS / 2), stage,
				texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS - Obstaculo.OBSTACULO_ANCHO_METROS / 2,
				HEIGHT_METROS - Obstaculo.OBSTACULO_ALTO_METROS / 2), stage,
				texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS - Obstaculo.OBSTACULO_ANCHO_METROS / 2,
				Obstaculo.OBSTACULO_ALTO_METROS / 2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS / 2,
				Obstaculo.OBSTACULO_ALTO_METROS / 2), stage, texturaCactus);

		// Kept in step with the obstacles above by hand; adding or removing a cactus means
		// updating this count.
		numeroObstaculos = 5;

	}

	@Override
	protected void colocadorEnemigos() {

		// One walker per iteration; a numeroEnemigos of zero or less leaves the level without
		// spawns from this call.
		for (int iterador = 0; iterador < numeroEnemigos; iterador++) {

			// Thresholds 0.1, 0.2, 0.4, 0.6 and 0.8 give right and up 10% each, and left, down,
			// zigzag down and zigzag up 20% each. For example, a draw of 0.7 fails every test up
			// to < 0.8, producing a zigzag downward walker.
			float numAleatorio = (float) Math.random();

			if (numAleatorio < 0.1) {

				// Splits at 0.33 and 0.66 among the three sprites for the chosen direction,
				// roughly one third each.
				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					// Ash is the only three-frame sheet used as a walker, appearing here and in
					// the leftward branch.
					new CaminadorDerecha(world, obtenPosicionAleatoria(),
							stage, animacionAshLados);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorDerecha(world, obtenPosicionAleatoria(),
							stage, animacionBoy17Lados);
				} else {
					new CaminadorDerecha(world, obtenPosicionAleatoria(),
							stage, animacionBoy18Lados);
				}

			} else if (numAleatorio < 0.2) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage,
							animacionBoy19Arriba);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage,
							animacionBoy10Arriba);
				} else {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage,
							animacionBoy9Arriba);
				}

			} else if (numAleatorio < 0.4) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(),
							stage, animacionAshLados);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(),
							stage, animacionBoy17Lados);
				} else {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(),
							stage, animacionBoy18Lados);
				}

			} else if (numAleatorio < 0.6) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage,
							animacionBoy16Abajo);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage,
							animacionMageAbajo);
				} else {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage,
							animacionBoy7Abajo);
				}

			} else if (numAleatorio < 0.8) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(),
							stage, animacionBoy16Abajo);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(),
							stage, animacionMageAbajo);
				} else {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(),
							stage, animacionBoy7Abajo);
				}

			} else {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					// The zigzag branch lists the upward sprites in a different order than the
					// straight upward branch, but each still gets about a third.
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(),
							stage, animacionBoy10Arriba);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(),
							stage, animacionBoy9Arriba);
				} else {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(),
							stage, animacionBoy19Arriba);
				}

			}

		}
	}
}
