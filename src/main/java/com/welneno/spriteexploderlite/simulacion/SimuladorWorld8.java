/*
 * Builds one level of the simulation: it loads sprite sheets and a cactus texture, places five
 * static cactus obstacles, and spawns walkers whose direction and sprite are picked at random. The
 * constructor runs cargaRecursos, which loads the girl15 sheet at once, passes its animation to
 * the superclass, queues the other textures and sets the level's timing and enemy values.
 * asignaRecursos later reads the queued textures from the shared AssetManager, so loading must
 * have finished before it runs. colocadorObstaculos and colocadorEnemigos then create actors in
 * the shared world and stage.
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

public class SimuladorWorld8 extends Simulador {

	/**
	 * One texture shared by all five obstacles; it stays null until asignaRecursos runs.
	 */
	private Texture texturaCactus;

	/**
	 * Built in cargaRecursos, ahead of the other animations, because it is also handed to the
	 * superclass there; later it serves both straight and zigzag downward walkers.
	 */
	private Animation animacionGirl15Abajo;

	/**
	 * Lados sheets feed both rightward and leftward walkers, Abajo sheets downward walkers and
	 * Arriba sheets upward walkers, straight or zigzag.
	 */
	private Animation animacionBoy15Lados;
	private Animation animacionBoy3Lados;
	private Animation animacionGirl5Lados;
	private Animation animacionGirl4Abajo;
	private Animation animacionGirl7Abajo;
	private Animation animacionGirl8Arriba;
	private Animation animacionBoy21Arriba;
	private Animation animacionBoy22Arriba;

	public SimuladorWorld8(Stage stage, AssetManager asman, World world) {
		super(stage, asman, world);
		// Runs after the superclass constructor, which receives the AssetManager this method uses.
		cargaRecursos();
	}

	public void cargaRecursos() {

		assetManager.load("img/transeunte/girl15.png", Texture.class);
		// finishLoading blocks until every queued asset is loaded, so the get below finds girl15;
		// the textures queued further down are not waited for here.
		assetManager.finishLoading();
		animacionGirl15Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl15.png", Texture.class), 4,
				1, 0.2f);

		super.cargaRecursos(animacionGirl15Abajo);

		// Only queued here; asignaRecursos calls assetManager.get on them, which requires loading
		// to have completed first.
		assetManager.load("img/transeunte/boy15.png", Texture.class);
		assetManager.load("img/transeunte/boy3.png", Texture.class);
		assetManager.load("img/transeunte/girl5.png", Texture.class);
		assetManager.load("img/transeunte/girl4.png", Texture.class);
		assetManager.load("img/transeunte/girl7.png", Texture.class);
		assetManager.load("img/transeunte/girl8.png", Texture.class);
		assetManager.load("img/transeunte/boy21.png", Texture.class);
		assetManager.load("img/transeunte/boy22.png", Texture.class);

		assetManager.load("img/obstaculos/cactus.png", Texture.class);

		// Level tuning written to inherited fields; tiempoCambios starts equal to its increment of
		// 10.
		numeroEnemigos = 2;
		incrementoTiempoCambios = 10;
		tiempoCambios = incrementoTiempoCambios;
		// Adds to the inherited value instead of setting it, so the result depends on what it
		// already held; the other values here are assigned outright.
		incrementoEnemigos += 0.5f;
		tiempoMaximoNivel = 85;
		tiempoAparecerEnemigos = 2;
		incrementoTiempoAparecerEnemigos = 3;

	}

	@Override
	protected void asignaRecursos() {

		// Same helper arguments as the girl15 sheet, except 0.25f where girl15 uses 0.2f.
		animacionBoy15Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy15.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy3Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy3.png", Texture.class), 4,
				1, 0.25f);
		animacionGirl5Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl5.png", Texture.class), 4,
				1, 0.25f);
		animacionGirl4Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl4.png", Texture.class), 4,
				1, 0.25f);
		animacionGirl7Abajo = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl7.png", Texture.class), 4,
				1, 0.25f);
		animacionGirl8Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl8.png", Texture.class), 4,
				1, 0.25f);

		animacionBoy21Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy21.png", Texture.class), 4,
				1, 0.25f);
		animacionBoy22Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy22.png", Texture.class), 4,
				1, 0.25f);

		texturaCactus = assetManager.get("img/obstaculos/cactus.png",
				Texture.class);

		super.asignaRecursos();

	}

	@Override
	protected void colocadorObstaculos() {

		// Five cacti in a cross: the centre, the middle of the left and right edges, and the
		// middle of the top and bottom edges, each edge one inset by half the obstacle's width or
		// height.
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS / 2,
				HEIGHT_METROS / 2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS / 2,
				HEIGHT_METROS / 2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS - Obstaculo.OBSTACULO_ANCHO_METROS / 2,
				HEIGHT_METROS / 2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS / 2,
				HEIGHT_METROS - Obstaculo.OBSTACULO_ALTO_METROS / 2), stage,
				texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS / 2,
				Obstaculo.OBSTACULO_ALTO_METROS / 2), stage, texturaCactus);

		// Set by hand, not counted, so it must change along with the obstacles created above.
		numeroObstaculos = 5;

	}

	@Override
	protected void colocadorEnemigos() {

		// Spawns numeroEnemigos walkers; a value of zero or less spawns none.
		for (int iterador = 0; iterador < numeroEnemigos; iterador++) {

			// The first draw picks the movement: [0,0.1) right, [0.1,0.2) up, [0.2,0.4) left,
			// [0.4,0.6) down, [0.6,0.8) zigzag down, [0.8,1) zigzag up, so straight right and up
			// are each half as likely as the others. For example, 0.35 fails the first two tests
			// and passes < 0.4, giving a leftward walker.
			float numAleatorio = (float) Math.random();

			if (numAleatorio < 0.1) {

				// The second draw picks one of three sprites: below 0.33, below 0.66, or the rest,
				// about 33%, 33% and 34%.
				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorDerecha(world, obtenPosicionAleatoria(),
							stage, animacionBoy15Lados);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorDerecha(world, obtenPosicionAleatoria(),
							stage, animacionBoy3Lados);
				} else {
					new CaminadorDerecha(world, obtenPosicionAleatoria(),
							stage, animacionGirl5Lados);
				}

			} else if (numAleatorio < 0.2) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage,
							animacionBoy21Arriba);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage,
							animacionBoy22Arriba);
				} else {
					new CaminadorArriba(world, obtenPosicionAleatoria(), stage,
							animacionGirl8Arriba);
				}

			} else if (numAleatorio < 0.4) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(),
							stage, animacionBoy15Lados);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(),
							stage, animacionBoy3Lados);
				} else {
					new CaminadorIzquierda(world, obtenPosicionAleatoria(),
							stage, animacionGirl5Lados);
				}

			} else if (numAleatorio < 0.6) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage,
							animacionGirl15Abajo);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage,
							animacionGirl4Abajo);
				} else {
					new CaminadorAbajo(world, obtenPosicionAleatoria(), stage,
							animacionGirl7Abajo);
				}

			} else if (numAleatorio < 0.8) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(),
							stage, animacionGirl15Abajo);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(),
							stage, animacionGirl4Abajo);
				} else {
					new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(),
							stage, animacionGirl7Abajo);
				}

			} else {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.33) {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(),
							stage, animacionBoy21Arriba);
				} else if (numAleatorio2 < 0.66) {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(),
							stage, animacionBoy22Arriba);
				} else {
					new CaminadorZigZagArriba(world, obtenPosicionAleatoria(),
							stage, animacionGirl8Arriba);
				}

			}

		}
	}
}
