/*
 * Sets up another simulation stage in the same way as the previous one, with its own walker
 * sprites. The constructor loads boy56 at once, hands its animation to the base class, and queues
 * the other textures. It also sets spawn counts and timing values. Once loading is done,
 * asignaRecursos builds the rest of the animations. colocadorObstaculos places five stains, one at
 * each corner and one at the centre. colocadorEnemigos reads the animation fields, so it depends
 * on asignaRecursos having run first.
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

public class SimuladorWorld17 extends Simulador{

    
	/**
	 * Lados sprites are shared by right and left walkers, Arriba sprites by straight and zigzag
	 * upward walkers, and Abajo sprites by straight and zigzag downward walkers.
	 */
	private Animation animacionZorroAbajo, animacionBoy53Abajo, animacionBoy51Arriba, animacionGirl37Arriba, animacionBoy54Arriba,
					  animacionBoy24Lados, animacionBoy46Lados, animacionBoy52Lados, animacionBoy56Abajo;
        
	public SimuladorWorld17(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		// Called after the base constructor, so the values assigned inside override whatever the
		// base set there.
		cargaRecursos();	
	}

	public void cargaRecursos() {
		
		assetManager.load("img/transeunte/boy56.png", Texture.class);
		
		// Only boy56 is needed immediately, because the next line reads it; the textures below are
		// just queued.
		assetManager.finishLoading();
		
		// Cuts the sheet into a 4 by 1 grid of frames at 0.2 s per frame, while the animations
		// built later use 0.25 s.
		animacionBoy56Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy56.png", Texture.class), 4, 1, .2f);
		
		// boy56 is passed to the base and is also used by downward walkers below.
		super.cargaRecursos(animacionBoy56Abajo);
		
		assetManager.load("img/mancha/mancha.png", Texture.class);
		assetManager.load("img/transeunte/boy46.png", Texture.class);		
		assetManager.load("img/transeunte/boy24.png", Texture.class);		
		assetManager.load("img/transeunte/boy52.png", Texture.class);		
		assetManager.load("img/transeunte/zorro.png", Texture.class);		
		assetManager.load("img/transeunte/boy53.png", Texture.class);		
		assetManager.load("img/transeunte/boy51.png", Texture.class);		
		assetManager.load("img/transeunte/girl37.png", Texture.class);		
		assetManager.load("img/transeunte/boy54.png", Texture.class);
		
		numeroEnemigos = 3;
		incrementoTiempoCambios = 10;
		tiempoCambios = incrementoTiempoCambios;
		// Increases the inherited value by 0.3, so repeated calls would keep adding.
		incrementoEnemigos = incrementoEnemigos + .3f;
		tiempoMaximoNivel = 110f;
		tiempoAparecerEnemigos = 2f;
		incrementoTiempoAparecerEnemigos = 3f;  
	}

	@Override
	protected void asignaRecursos() {
		
		animacionBoy46Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy46.png", Texture.class), 4, 1, .25f);		
		animacionBoy24Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy24.png", Texture.class), 4, 1, .25f);
		animacionBoy52Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy52.png", Texture.class), 4, 1, .25f);		
		animacionZorroAbajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/zorro.png", Texture.class), 4, 1, .25f);
		animacionBoy53Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy53.png", Texture.class), 4, 1, .25f);
		animacionBoy51Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy51.png", Texture.class), 4, 1, .25f);
		animacionGirl37Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl37.png", Texture.class), 4, 1, .25f);
		animacionBoy54Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy54.png", Texture.class), 4, 1, .25f);
		
		// Called after the subclass animations are assigned.
		super.asignaRecursos();
	}

	@Override
	protected void colocadorObstaculos() {
		// The four corner positions use 0 and the full width and height in metres. The fifth stain
		// sits at half of each.
		new Mancha(world, new Vector2(0, 0), stage, assetManager.get("img/mancha/mancha.png", Texture.class));
		new Mancha(world, new Vector2(WIDTH_METROS, 0), stage, assetManager.get("img/mancha/mancha.png", Texture.class));
		new Mancha(world, new Vector2(0, HEIGHT_METROS), stage, assetManager.get("img/mancha/mancha.png", Texture.class));
		new Mancha(world, new Vector2(WIDTH_METROS, HEIGHT_METROS), stage, assetManager.get("img/mancha/mancha.png", Texture.class));
		new Mancha(world, new Vector2(WIDTH_METROS/2, HEIGHT_METROS/2), stage, assetManager.get("img/mancha/mancha.png", Texture.class));	
		
		// Kept equal to the number of Mancha objects created above.
		numeroObstaculos = 5;
	}

	@Override
	protected void colocadorEnemigos() {
		
		for(int i=0; i< numeroEnemigos; i++){
        	float numAleatorio = (float) Math.random();

            // The bands are [0,0.16) right, [0.16,0.32) up, [0.32,0.48) left, [0.48,0.64) down and
            // [0.64,0.8) zigzag down, with the rest going to zigzag up. That gives zigzag up 20%
            // and the others 16% each.
            if (numAleatorio < .16) {
                float numAleatorio2 = (float) Math.random();
                
                // The sprite choice cuts at 0.33 and 0.66, so the last option gets the extra 0.01.
                // For example, 0.1 and then 0.4 give a CaminadorDerecha using boy46.
                if (numAleatorio2 < .33) { new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy24Lados); }
                else if (numAleatorio2 < .66) {  new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy46Lados); }
                else new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy52Lados);
            } else if (numAleatorio < .32) {
                float numAleatorio2 = (float) Math.random();
                
                if (numAleatorio2 < .33)  {  new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy51Arriba);  }
                else if (numAleatorio2 < .66) {  new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionGirl37Arriba); }
                else new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionBoy54Arriba);
            } else if (numAleatorio < .48) {
                float numAleatorio2 = (float) Math.random();              
                
                if (numAleatorio2 < .33) { new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy24Lados); }
                else if (numAleatorio2 < .66) {  new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy46Lados); }
                else new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy52Lados);
            } else if (numAleatorio < .64) {
            	float numAleatorio2 = (float) Math.random();              
                
                // The zorro sprite is only reachable through downward movement, here or in the
                // zigzag down branch.
                if (numAleatorio2 < .33) { new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy53Abajo); }
                else if (numAleatorio2 < .66) {  new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy56Abajo); }
                else { new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionZorroAbajo); }
            } else if (numAleatorio < .8) {
            	float numAleatorio2 = (float) Math.random();              
                
                if (numAleatorio2 < .33) { new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy53Abajo); }
                else if (numAleatorio2 < .66) {  new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionBoy56Abajo); }
                else { new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionZorroAbajo); }
            } else {
            		float numAleatorio2 = (float) Math.random();              
                
                // The sprite order differs from the straight upward branch: boy54 gets the middle
                // band and girl37 the last.
                if (numAleatorio2 < .33) { new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy51Arriba); }
                else if (numAleatorio2 < .66) {  new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionBoy54Arriba); }
                else { new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionGirl37Arriba); }
            }                 
        }
	}	
}
