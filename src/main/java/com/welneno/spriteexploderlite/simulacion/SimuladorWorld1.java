/*
 * Configures level one: it loads the conejita sheet at once so it can be handed to the loading
 * curtain, queues three more walker sheets and sets the spawn schedule. Once the base class finds
 * loading complete, asignaRecursos builds the remaining animations. colocadorEnemigos then creates
 * CaminadorDerecha walkers, each getting one of four animations picked at random.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld1 extends Simulador {
	private Animation animacionConejita,animacionGirl, animacionBoy1,animacionBoy2;


	public SimuladorWorld1(final Stage stageP, final AssetManager assetManagerP,
			World worldP) {
		super(stageP, assetManagerP, worldP);
		cargaRecursos();	
	}

	public void cargaRecursos() {	
		assetManager.load("img/transeunte/conejita.png", Texture.class);
		// Blocks until the queue is empty, because the sheet is read on the next line.
		assetManager.finishLoading();
		animacionConejita = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/conejita.png", Texture.class), 4,
				1, .30f);
		super.cargaRecursos(animacionConejita);
		assetManager.load("img/transeunte/girl1.png",
				Texture.class);
		assetManager.load("img/transeunte/boy1.png",
				Texture.class);
		assetManager.load("img/transeunte/boy2.png",
				Texture.class);
		// Waves start at one walker and grow by 0.5 every 10 s: 1.5 at 10 s (two walkers), 2.5 at
		// 30 s (three); waves stop after 60 s.
		numeroEnemigos = 1f;
		incrementoTiempoCambios = 10.0f;
		tiempoCambios = incrementoTiempoCambios;
		incrementoEnemigos += 0.5f;
		tiempoMaximoNivel = 60.0f;
		tiempoAparecerEnemigos = 2.0f;
		incrementoTiempoAparecerEnemigos = 3.0f;		
	}

	@Override
	protected void asignaRecursos() {		
		// Builds the walker animations before the base resources; boy2 uses 2 frames at 0.5 s
		// instead of 4 at 0.30 s.
		animacionGirl = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/girl1.png", Texture.class),
				4, 1, .30f);
		animacionBoy1 = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy1.png", Texture.class),
				4, 1, .30f);
		animacionBoy2 = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/transeunte/boy2.png", Texture.class),
				2, 1, .5f);
		super.asignaRecursos();
	}

	@Override
	protected void colocadorEnemigos() {
		// Runs ceil(numeroEnemigos) times, so 1.5 spawns two walkers.
		for (int i = 0; i < numeroEnemigos; i++) {
			float numAleatorio = (float) Math.random();
			// Each animation gets an equal quarter of the random range.
			if (numAleatorio < 0.25) {
				new CaminadorDerecha(world, obtenPosicionAleatoria(), stage,
						animacionConejita);
			} else if (numAleatorio < 0.5) {
				new CaminadorDerecha(world, obtenPosicionAleatoria(), stage,animacionBoy1);
			} else if (numAleatorio < 0.75) {
				new CaminadorDerecha(world, obtenPosicionAleatoria(), stage,animacionBoy2);
			} else {
				new CaminadorDerecha(world, obtenPosicionAleatoria(), stage,
						animacionGirl);
			}
		}
	}
}
