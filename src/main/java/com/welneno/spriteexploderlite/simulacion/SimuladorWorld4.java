/*
 * Sets up a level of walkers only. cargaRecursos loads the heroeGraffiti sheet at once for the
 * base Simulador, queues four more sheets and sets the tuning values. asignaRecursos builds
 * animations from the queued sheets, and colocadorEnemigos spawns numeroEnemigos walkers in one of
 * four directions. The fields assigned in asignaRecursos are read by colocadorEnemigos, so
 * asignaRecursos must run first.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld4 extends Simulador {

	private Animation heroeGraffiti;
	private Animation animacionGirl6;
	private Animation animacionGirl10;
	private Animation animacionBoy9;
	private Animation animacionBoy8;

	public SimuladorWorld4(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		cargaRecursos();
	}

	public void cargaRecursos() {

		// finishLoading follows straight away so that get can read this texture in the same
		// method.
		assetManager
				.load("img/transeunte/heroeGraffiti.png", Texture.class);
		
		assetManager.finishLoading();

		// Unlike every other sheet in this level, this one is cut with 5 as the second argument
		// instead of 4.
		heroeGraffiti = AnimacionHelper.getAnimacionFrames(
				assetManager.get(
						"img/transeunte/heroeGraffiti.png",
						Texture.class), 5,
				1, 0.2f);
		
		// heroeGraffiti goes to the base class and is also one of the three looks for sideways
		// walkers.
		super.cargaRecursos(heroeGraffiti);
		
		// //Para mis animaciones
		assetManager.load("img/transeunte/girl6.png", Texture.class);
		// The remaining sheets are only queued, so the get calls in asignaRecursos need the queue
		// to have been processed by then.
		assetManager.load("img/transeunte/boy8.png", Texture.class);
		assetManager.load("img/transeunte/boy9.png", Texture.class);
		assetManager.load("img/transeunte/girl10.png", Texture.class);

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
		this.animacionGirl10 = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl10.png", Texture.class), 4,
				1, 0.25f);
		this.animacionGirl6 = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl6.png", Texture.class), 4,
				1, 0.25f);
		this.animacionBoy9 = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy9.png", Texture.class), 4,
				1, 0.25f);
		this.animacionBoy8 = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy8.png", Texture.class), 4,
				1, 0.25f);
		// Delegates only after the four fields are assigned.
		super.asignaRecursos();
	}

	@Override
	protected void colocadorEnemigos() {

		for (int i = 0; i < numeroEnemigos; i++) {

			float numAleatorio = (float) Math.random();

			// The first draw is split into quarters: right, left, up with boy9 only, and down with
			// girl10 only.
			if (numAleatorio < 0.25) {

				float numAleatorio2 = (float) Math.random();
				// The second draw splits sideways looks 30, 30 and 40 percent among heroeGraffiti,
				// boy8 and girl6.
				if (numAleatorio2 < 0.3) {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, heroeGraffiti);

				} else if (numAleatorio2 < 0.6) {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy8);

				} else {

					new CaminadorDerecha(world, this.obtenPosicionAleatoria(),
							stage, animacionGirl6);

				}

			} else if (numAleatorio < 0.5) {

				// For example, a first draw of 0.3 fails the 0.25 test and lands here, and a
				// second draw of 0.9 passes both inner thresholds, giving a left walker with
				// girl6.
				float numAleatorio2 = (float) Math.random();

				if (numAleatorio2 < 0.3) {

					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(),
							stage, heroeGraffiti);

				} else if (numAleatorio2 < 0.6) {

					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(),
							stage, animacionBoy8);

				} else {

					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(),
							stage, animacionGirl6);

				}
				// Pongo a caminadorArriba el otro avatar 1 solo tipo
			} else if (numAleatorio < 0.75) {

				new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage,
						animacionBoy9);
				
			} else {

				new CaminadorAbajo(world, this.obtenPosicionAleatoria(), stage,
						animacionGirl10);

			}
		}

	}

}
