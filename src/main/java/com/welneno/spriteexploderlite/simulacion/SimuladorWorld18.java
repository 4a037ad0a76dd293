/*
 * Sets up level 18. It loads the walker and obstacle animations, sets the level's timing and
 * enemy-count values, places three moving obstacles and one stain, and spawns a random mix of six
 * walker kinds. The constructor runs cargaRecursos, which loads one texture synchronously and only
 * queues the rest. asignaRecursos then builds the remaining Animation fields from those textures,
 * so it must run after the AssetManager has finished them, because AssetManager.get fails for
 * assets that are not yet loaded. colocadorObstaculos and colocadorEnemigos read those fields, so
 * they depend on asignaRecursos having run first.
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
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoDinamicoIzqDer;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

/*
 * Simulador del mundo 18. Transeuntes de 6 tipos:
 * -Derecha, izquierda
 * -Verticales desde abajo y desde arriba
 * -Zig-Zag desde abajo y desde arriba
 * 
 * Obstaculos: 3 dinamicos de izquierda a derecha y 1 mancha.
 * 
 */
public class SimuladorWorld18 extends Simulador{
	
	
	
	/**
	 * Built in cargaRecursos at 0.2 per frame, unlike the rest, which are built in asignaRecursos
	 * at 0.25. It is handed to the superclass and also reused as a downward sprite.
	 */
	private Animation animacionGirl4Abajo;
	private Animation animacionObstaculoMovimiento;
	private Animation animacionBoy1Lados;
	private Animation animacionConejitaLados;
	private Animation animacionBoy58Lados;
	private Animation animacionGirl12Abajo;
	private Animation animacionGirl13Abajo;
	private Animation animacionBoy57Arriba;
	private Animation animacionBoy9Arriba;
	private Animation animacionBoy10Arriba;
	
	public SimuladorWorld18(Stage stage, AssetManager assetManager, World world) {
		super(stage,assetManager,world);  
		

		cargaRecursos();
		
	}
	public void cargaRecursos(){
		assetManager.load("img/transeunte/girl4.png",Texture.class);
		// finishLoading blocks until the whole queue is loaded, so the get on the next line is
		// valid. The textures queued further down are not waited for.
		assetManager.finishLoading();
		animacionGirl4Abajo=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl4.png",Texture.class),4,1,0.2f);
		// The superclass receives the girl4 animation before the other textures are queued.
		super.cargaRecursos(animacionGirl4Abajo);
		// These textures are only queued here. asignaRecursos can call get on them only once the
		// AssetManager has finished loading them.
		assetManager.load("img/obstaculos/bolaPicosMovediza.png",Texture.class);
		assetManager.load("img/mancha/mancha.png",Texture.class);
		assetManager.load("img/transeunte/boy1.png",Texture.class);
		assetManager.load("img/transeunte/conejita.png",Texture.class);
		assetManager.load("img/transeunte/boy58.png",Texture.class);
		assetManager.load("img/transeunte/girl12.png",Texture.class);
		assetManager.load("img/transeunte/girl13.png",Texture.class);
		assetManager.load("img/transeunte/boy57.png",Texture.class);
		assetManager.load("img/transeunte/boy9.png",Texture.class);
		assetManager.load("img/transeunte/boy10.png",Texture.class);
		

		// numeroEnemigos is the loop count in colocadorEnemigos, so each call of that method
		// spawns three walkers.
		numeroEnemigos=3;
		incrementoTiempoCambios=10f;
		// The first change is due after one full step, at 10.
		tiempoCambios=incrementoTiempoCambios;
		// Adds 0.3 to whatever value the field already holds instead of assigning it, so the
		// result depends on the value it had before this call.
		incrementoEnemigos=incrementoEnemigos+0.3f;
		tiempoMaximoNivel=110f; //tiempo máximo del nivel
		tiempoAparecerEnemigos=2f;
		incrementoTiempoAparecerEnemigos=3f;
		
	}
	
	@Override
	protected void asignaRecursos() {
		// Each get needs its texture to be loaded already. Every animation here uses the same 4,1
		// arguments with 0.25 per frame.
		animacionBoy1Lados=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy1.png",Texture.class),4,1,0.25f);
		animacionConejitaLados=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/conejita.png",Texture.class),4,1,0.25f);
		animacionBoy58Lados=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy58.png",Texture.class),4,1,0.25f);
		animacionGirl12Abajo=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl12.png",Texture.class),4,1,0.25f);
		animacionGirl13Abajo=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl13.png",Texture.class),4,1,0.25f);
		animacionBoy57Arriba=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy57.png",Texture.class),4,1,0.25f);
		animacionBoy9Arriba=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy9.png",Texture.class),4,1,0.25f);
		animacionBoy10Arriba=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy10.png",Texture.class),4,1,0.25f);
		animacionObstaculoMovimiento=AnimacionHelper.getAnimacionFrames(assetManager.get("img/obstaculos/bolaPicosMovediza.png",Texture.class),4,1,0.25f);
		// The superclass step runs last, after all of this class's animation fields have been set.
		super.asignaRecursos();
	}
	
	/* 3 obstaculos dinamicos izq derecha y 1 mancha*/
	@Override
	protected void colocadorObstaculos(){
				
		// The three sideways obstacles share x at half the width and differ only in height: one
		// obstacle height above the bottom, the same distance below the top, and mid height.
		new ObstaculoDinamicoIzqDer(world,new Vector2(WIDTH_METROS/2,Obstaculo.OBSTACULO_ALTO_METROS),stage,animacionObstaculoMovimiento);	
		new ObstaculoDinamicoIzqDer(world,new Vector2(WIDTH_METROS/2,HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS),stage,animacionObstaculoMovimiento);
		new ObstaculoDinamicoIzqDer(world,new Vector2(WIDTH_METROS/2,HEIGHT_METROS/2),stage,animacionObstaculoMovimiento);
		// The stain sits at the world's centre, the same point where the third moving obstacle
		// starts.
		new Mancha(world,new Vector2(WIDTH_METROS/2,HEIGHT_METROS/2),stage,assetManager.get("img/mancha/mancha.png",Texture.class));		
		// This value is set by hand and must match the four constructions above.
		numeroObstaculos=4;
		
	}
	
	@Override /*Rellena el mundo con enemigos*/
	protected void colocadorEnemigos(){
		// The first draw picks the walker kind by bands: below 0.16 right, below 0.32 up, below
		// 0.48 left, below 0.64 down, below 0.8 zigzag down, and the remaining 0.2 zigzag up. For
		// example, 0.5 fails the first three tests and creates a CaminadorAbajo. No reference to
		// the new walkers is kept here.
		for (int i=0;i<numeroEnemigos;i++){
			float numAleatorio=(float)Math.random();
			if (numAleatorio<0.16){//CaminadorDerecha
				// The second draw picks one of three sprites split at 0.33 and 0.66, so the last
				// choice gets 0.34 of the range. Right and left walkers both use boy1, boy58 and
				// conejita.
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionBoy1Lados);
				}
				else if (numAleatorio2<0.66){
					new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionBoy58Lados);
				}
				else{
					new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionConejitaLados);
				}
				
			}
			else if (numAleatorio<0.32){//CaminadorArriba
				// Up and zigzag-up walkers share the boy10, boy57 and boy9 animations.
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorArriba(world,obtenPosicionAleatoria(),stage,animacionBoy10Arriba);
				}
				else if (numAleatorio2<0.66){
					new CaminadorArriba(world,obtenPosicionAleatoria(),stage,animacionBoy57Arriba);
				}
				else{
					new CaminadorArriba(world,obtenPosicionAleatoria(),stage,animacionBoy9Arriba);
				}
				
			}
			else if (numAleatorio<0.48){//caminadorIzquierda
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionConejitaLados);
				}
				else if (numAleatorio2<0.66){
					new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionBoy58Lados);
				}
				else{
					new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionBoy1Lados);
				}
			}
			else if (numAleatorio<0.64){//CaminadorAbajo
				// Down and zigzag-down walkers share girl12, girl13 and girl4; girl4 is the
				// animation built in cargaRecursos.
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl12Abajo);
				}
				else if (numAleatorio2<0.66){
					new CaminadorAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl13Abajo);
				}
				else{
					new CaminadorAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl4Abajo);
				}
			}
			else if (numAleatorio<0.8){//caminadorZigZagAbajo
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorZigZagAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl4Abajo);
				}
				else if (numAleatorio2<0.66){
					new CaminadorZigZagAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl12Abajo);
				}
				else{
					new CaminadorZigZagAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl13Abajo);
				}
			}
			else {//CaminadorZigZagArriba
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorZigZagArriba(world,obtenPosicionAleatoria(),stage,animacionBoy10Arriba);
				}
				else if (numAleatorio2<0.66){
					new CaminadorZigZagArriba(world,obtenPosicionAleatoria(),stage,animacionBoy57Arriba);
				}
				else{
					new CaminadorZigZagArriba(world,obtenPosicionAleatoria(),stage,animacionBoy9Arriba);
				}
			}
			
		}
	}
	
}
