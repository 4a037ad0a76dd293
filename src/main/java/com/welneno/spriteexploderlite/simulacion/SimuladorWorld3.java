/*
 * Sets up a level of walkers only. cargaRecursos loads boy1 at once for the base Simulador, queues
 * three more sheets and sets the tuning values. asignaRecursos builds animations from the queued
 * sheets, and colocadorEnemigos reads those fields to spawn numeroEnemigos walkers moving right,
 * left or up.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld3 extends Simulador {

	private Animation animacionGirl8Arriba;
	private Animation animacionBoy8Lados;
	private Animation animacionBoy12Lados;
	private Animation animacionBoy1Lados;

	public SimuladorWorld3(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		cargaRecursos();
	}

	public void cargaRecursos() {

		assetManager.load("img/transeunte/boy1.png", Texture.class);
		// boy1 is loaded at once so the get below finds it, while the later loads are only queued.
		assetManager.finishLoading();

		animacionBoy1Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy1.png", Texture.class), 4,
				1, 0.2f);
		
		// boy1 is handed to the base class and also serves as one of the three looks for sideways
		// walkers.
		super.cargaRecursos(animacionBoy1Lados);

		assetManager.load("img/transeunte/girl8.png", Texture.class);

		assetManager.load("img/transeunte/boy8.png", Texture.class);

		assetManager.load("img/transeunte/boy12.png", Texture.class);

		// Sets one enemy to start, and incrementoEnemigos grows by 0.5 over its current value.
		numeroEnemigos = 1;
		incrementoTiempoCambios = 10;
		tiempoCambios = incrementoTiempoCambios;
		incrementoEnemigos = incrementoEnemigos + 0.5f;
		tiempoMaximoNivel = 60;
		tiempoAparecerEnemigos = 2;
		incrementoTiempoAparecerEnemigos = 3;
	}

	@Override
	protected void asignaRecursos() {
		
		// //Para mis animaciones
		this.animacionGirl8Arriba = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl8.png", Texture.class), 4,
				1, 0.25f);
		this.animacionBoy8Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy8.png", Texture.class), 4,
				1, 0.25f);
		this.animacionBoy12Lados = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy12.png", Texture.class), 4,
				1, 0.25f);
		// The three fields are set before delegating to the base class, and colocadorEnemigos
		// reads them, so that method must not run before this one.
		super.asignaRecursos();
	}

	@Override
	protected void colocadorEnemigos() {

		for (int i = 0; i < numeroEnemigos; i++) {

			float numAleatorio = (float) Math.random();

			// The first draw sends walkers right below 0.33, left below 0.66 and up otherwise,
			// which is 33, 33 and 34 percent.
			if (numAleatorio < 0.33) {

				float numAleatorio2 = (float) Math.random();
				// The second draw splits looks 30, 30 and 40 percent, so boy12 is the most
				// frequent sideways look. For example, 0.45 picks boy8.
				if (numAleatorio2 < 0.3) {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy1Lados);

				} else if (numAleatorio2 < 0.6) {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy8Lados);

				} else {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy12Lados);

				}

			} else if (numAleatorio < 0.66) {

				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.3) {

					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy1Lados);

				} else if (numAleatorio2 < 0.6) {

					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy8Lados);

				} else {

					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy12Lados);

				}
				// Pongo a caminadorArriba el otro avatar 1 solo tipo
			} else {

				// Upward walkers always use the single girl8 look.
				new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage,
						animacionGirl8Arriba);

			}
		}

	}

}
