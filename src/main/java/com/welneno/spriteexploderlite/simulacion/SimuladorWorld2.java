/*
 * Sets up level 2 with only sideways walkers. cargaRecursos loads the Goku sheet synchronously for
 * the superclass and queues the other sheets. asignaRecursos builds four more animations once
 * those textures are loaded. colocadorEnemigos then spawns one of five fixed walker-and-sprite
 * pairs per loop, each with equal chance.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

/*
 * Simulador Clase 2. Compuesto de 5 tipos de transeunte: 
 * -Tipo1(8 frames): Goku
 * -Tipo2(4 frames): girl3,girl5,boy3,boy4
 * 
 * 
 */
public class SimuladorWorld2 extends Simulador{
	
	
	
	private Animation animacionGirl3;
	private Animation animacionGirl5;
	private Animation animacionGoku;
	private Animation animacionBoy3;
	private Animation animacionBoy4;
	
	public SimuladorWorld2(Stage stage, AssetManager assetManager, World world) {
		super(stage,assetManager,world);  
		

		cargaRecursos();
		
	}
	public void cargaRecursos(){
		assetManager.load("img/transeunte/goku.png",Texture.class);
		assetManager.finishLoading();
		// The 8 matches the eight Goku frames listed in the class comment, and the frame time is a
		// shorter 0.13.
		animacionGoku=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/goku.png",Texture.class),8,1,0.13f);
		super.cargaRecursos(animacionGoku);
		assetManager.load("img/transeunte/girl3.png",Texture.class);
		assetManager.load("img/transeunte/girl5.png",Texture.class);
		assetManager.load("img/transeunte/boy3.png",Texture.class);
		assetManager.load("img/transeunte/boy4.png",Texture.class);
		assetManager.load("img/transeunte/boy5.png",Texture.class);
		// Spawns one walker per colocadorEnemigos call and sets a maximum level time of 60. The
		// 0.5 below is added to the existing incrementoEnemigos rather than assigned.
		numeroEnemigos=1;
		incrementoTiempoCambios=10f;
		tiempoCambios=incrementoTiempoCambios;
		incrementoEnemigos=incrementoEnemigos+0.5f;
		tiempoMaximoNivel=60f; //tiempo máximo del nivel
		tiempoAparecerEnemigos=2f;
		incrementoTiempoAparecerEnemigos=3f;
	}
	
	@Override
	protected void asignaRecursos() {
		animacionGirl3=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl3.png",Texture.class),4,1,0.3f);
		animacionGirl5=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl5.png",Texture.class),4,1,0.3f);
		animacionBoy3=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy3.png",Texture.class),4,1,0.3f);
		// boy4 gets 0.5 per frame against 0.3 for the others, so its animation plays more slowly.
		animacionBoy4=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy4.png",Texture.class),4,1,0.5f);
		super.asignaRecursos();
	}
	
	

	@Override /*Rellena el mundo con enemigos*/
	protected void colocadorEnemigos(){
		// Five equal bands of 0.2 each fix both a direction and a sprite: Goku and girl5 walk
		// right, while boy3, boy4 and girl3 walk left. For example, 0.45 falls in the third band
		// and spawns a left walker with boy4.
		for (int i=0;i<numeroEnemigos;i++){
			float numAleatorio=(float)Math.random();
			if (numAleatorio<0.2){//enemigo1
				new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionGoku);
			}
			else if (numAleatorio<0.4){//enemigo2
				new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionBoy3);
			}
			else if (numAleatorio<0.6){//enemigo3
				new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionBoy4);
			}
			else if (numAleatorio<0.8){//enemigo4
				new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionGirl3);
			}
			else{//enemigo5
				new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionGirl5);
			}
		}
	}
	
}
