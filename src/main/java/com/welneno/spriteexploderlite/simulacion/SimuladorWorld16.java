/*
 * Sets up one simulation stage: the constructor loads a single walker texture at once, queues the
 * rest, and sets the spawn and timing values the base class works with. After the queued textures
 * have loaded, asignaRecursos turns them into animations. colocadorObstaculos puts one stain at
 * the centre of the area. colocadorEnemigos creates walkers from those animation fields, so it
 * must run after asignaRecursos or the walkers receive null animations.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.Mancha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld16 extends Simulador{

    
	/**
	 * Sprites named Lados serve both right and left walkers, Arriba ones serve straight and zigzag
	 * upward walkers, and Abajo ones serve straight and zigzag downward walkers.
	 */
	private Animation animacionBoy8Lados, animacionGirl32Lados, animacionBoy48Lados, animacionBoy50Abajo, animacionBoy47Abajo, 
	 										   animacionBoy49Arriba, animacionBoy44Abajo, animacionBoy45Arriba, animacionBoy42Arriba;
        
	public SimuladorWorld16(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		// Runs after super returns, so the fields it sets replace any values the base constructor
		// gave them.
		cargaRecursos();	
	}

	public void cargaRecursos() {
		
		assetManager.load("img/transeunte/boy44.png", Texture.class);
		
		// Blocks until boy44 is ready, because the next line needs the texture at once; only this
		// one texture is loaded synchronously.
		assetManager.finishLoading();
		
		// Splits the texture into 4 columns by 1 row of frames at 0.2 s each, faster than the 0.25
		// s of the other walkers.
		animacionBoy44Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy44.png", Texture.class), 4, 1, .2f);
		
		super.cargaRecursos(animacionBoy44Abajo);
		
		// These textures are only queued here; they are read later in asignaRecursos.
		assetManager.load("img/mancha/mancha.png", Texture.class);
		assetManager.load("img/transeunte/boy8.png", Texture.class);		
		assetManager.load("img/transeunte/girl32.png", Texture.class);		
		assetManager.load("img/transeunte/boy48.png", Texture.class);		
		assetManager.load("img/transeunte/boy50.png", Texture.class);		
		assetManager.load("img/transeunte/boy47.png", Texture.class);		
		assetManager.load("img/transeunte/boy49.png", Texture.class);		
		assetManager.load("img/transeunte/boy45.png", Texture.class);		
		assetManager.load("img/transeunte/boy42.png", Texture.class);
		
		numeroEnemigos = 3;
		incrementoTiempoCambios = 10;
		// The first change therefore comes after one full interval of 10.
		tiempoCambios = incrementoTiempoCambios;
		// Adds to the inherited value instead of replacing it, so the result depends on what the
		// base class set first.
		incrementoEnemigos = incrementoEnemigos + .3f;
		tiempoMaximoNivel = 110f;
		tiempoAparecerEnemigos = 2f;
		incrementoTiempoAparecerEnemigos = 3f;  
	}

	@Override
	protected void asignaRecursos() {
				
		animacionBoy8Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy8.png", Texture.class), 4, 1, .25f);		
		animacionGirl32Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl32.png", Texture.class), 4, 1, .25f);		
		animacionBoy48Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy48.png", Texture.class), 4, 1, .25f);		
		animacionBoy50Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy50.png", Texture.class), 4, 1, .25f);		
		animacionBoy47Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy47.png", Texture.class), 4, 1, .25f);		
		animacionBoy49Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy49.png", Texture.class), 4, 1, .25f);		
		animacionBoy45Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy45.png", Texture.class), 4, 1, .25f);		
		animacionBoy42Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy42.png", Texture.class), 4, 1, .25f);
		
		// Runs last, after all of this class's animations exist.
		super.asignaRecursos();
	}

	@Override
	protected void colocadorObstaculos() {
		new Mancha(world, new Vector2(WIDTH_METROS/2, HEIGHT_METROS/2), stage, assetManager.get("img/mancha/mancha.png", Texture.class));	
		// Matches the single Mancha created above.
		numeroObstaculos = 1;
	}

	@Override
	protected void colocadorEnemigos() {
		
		for(int i=0; i< numeroEnemigos; i++){
        	float numAleatorio = (float) Math.random();

            // Six bands: five are 0.16 wide (right, up, left, down, zigzag down), and the last
            // else takes 0.8 to 1. Zigzag up therefore has a 20% chance, against 16% for each of
            // the others.
            if (numAleatorio < .16) {
                float numAleatorio2 = (float) Math.random();
                
                // Split at 0.33 and 0.66, so the third sprite gets about 34%. For example, draws
                // of 0.5 and then 0.7 give a CaminadorAbajo with boy50. Each walker takes its own
                // position from obtenPosicionAleatoria.
                if (numAleatorio2 < .33) { new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy48Lados); }
                else if (numAleatorio2 < .66) {  new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy8Lados); }
                else new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionGirl32Lados);
            } else if (numAleatorio < .32) {
                float numAleatorio2 = (float) Math.random();
                
                if (numAleatorio2 < .33)  {  new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy42Arriba);  }
                else if (numAleatorio2 < .66) {  new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy49Arriba); }
                else new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy45Arriba);
            } else if (numAleatorio < .48) {
                float numAleatorio2 = (float) Math.random();              
                
                if (numAleatorio2 < .33) { new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy48Lados); }
                else if (numAleatorio2 < .66) {  new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy8Lados); }
                else new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionGirl32Lados);
            } else if (numAleatorio < .64) {
            	float numAleatorio2 = (float) Math.random();              
                
                // boy44 is the animation built in cargaRecursos and also handed to the base class.
                if (numAleatorio2 < .33) { new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy44Abajo); }
                else if (numAleatorio2 < .66) {  new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy47Abajo); }
                else { new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy50Abajo); }
            } else if (numAleatorio < .8) {
            	float numAleatorio2 = (float) Math.random();              
                
                if (numAleatorio2 < .33) { new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy44Abajo); }
                else if (numAleatorio2 < .66) {  new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy47Abajo); }
                else { new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy50Abajo); }
            } else {
            		float numAleatorio2 = (float) Math.random();              
                
                if (numAleatorio2 < .33) { new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy42Arriba); }
                else if (numAleatorio2 < .66) {  new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy45Arriba); }
                else { new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy49Arriba); }
            }                 
        }
	}	
}
