/*
 * Sets up level 19 in the same way as level 18. cargaRecursos loads girl30 synchronously for the
 * superclass and queues the other textures. asignaRecursos turns those textures into animations
 * once they are loaded. colocadorObstaculos places five vertically moving obstacles plus a stain
 * in each corner, and colocadorEnemigos spawns walkers of six kinds at random. The animation
 * fields are shared state: both placement methods read them, so asignaRecursos must run first, and
 * asignaRecursos in turn needs the AssetManager to have finished the queued textures, since get
 * fails on unloaded assets.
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
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

/* Tipo primero 19.
 * 
 * 6 tipos de caminantes:
 * -Caminante derecha e izquierda ->12,15,52
 * -Caminante arriba y zigzag arriba ->28,31,39
 * -Caminante abajo y zigzag abajo ->10,19,30
 * 
 * 5 obstaculos dinamicos arriba abajo y 4 manchas en las esquinas.
 */

public class SimuladorWorld19 extends Simulador{
	
	
	/**
	 * Built in cargaRecursos at 0.2 per frame. The other animations are built in asignaRecursos at
	 * 0.25 per frame.
	 */
	private Animation animacionGirl30Abajo;
	private Animation animacionObstaculoMovimiento;
	private Animation animacionBoy15Lados;
	private Animation animacionBoy52Lados;
	private Animation animacionBoy12Lados;
	private Animation animacionGirl19Abajo;
	private Animation animacionGirl10Abajo;
	private Animation animacionBoy31Arriba;
	private Animation animacionBoy28Arriba;
	private Animation animacionBoy39Arriba;
	
	public SimuladorWorld19(Stage stage, AssetManager assetManager, World world) {
		super(stage,assetManager,world);  		

		cargaRecursos();
		
	}
	public void cargaRecursos(){
		assetManager.load("img/transeunte/girl30.png",Texture.class);
		// finishLoading blocks until everything queued so far is loaded, so get is valid on the
		// next line. The textures queued below are not waited for.
		assetManager.finishLoading();
		animacionGirl30Abajo=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl30.png",Texture.class),4,1,0.2f);
		// The superclass receives the girl30 animation before the remaining textures are queued.
		// This animation is also used here as a downward sprite.
		super.cargaRecursos(animacionGirl30Abajo);
		assetManager.load("img/obstaculos/bolaPicosMovediza.png",Texture.class);
		assetManager.load("img/mancha/mancha.png",Texture.class);
		assetManager.load("img/transeunte/boy15.png",Texture.class);
		assetManager.load("img/transeunte/boy52.png",Texture.class);
		assetManager.load("img/transeunte/boy12.png",Texture.class);
		assetManager.load("img/transeunte/girl19.png",Texture.class);
		assetManager.load("img/transeunte/girl10.png",Texture.class);
		assetManager.load("img/transeunte/boy31.png",Texture.class);
		assetManager.load("img/transeunte/boy28.png",Texture.class);
		assetManager.load("img/transeunte/boy39.png",Texture.class);

		// Same tuning as level 18: three walkers per colocadorEnemigos call, changes every 10, a
		// maximum level time of 110, and enemy appearance timing starting at 2 with a step of 3.
		numeroEnemigos=3;
		incrementoTiempoCambios=10f;
		tiempoCambios=incrementoTiempoCambios;
		// Adds 0.3 to the value the field already holds rather than setting it.
		incrementoEnemigos=incrementoEnemigos+0.3f;
		tiempoMaximoNivel=110f; //tiempo máximo del nivel
		tiempoAparecerEnemigos=2f;
		incrementoTiempoAparecerEnemigos=3f;
		
	}
	@Override
	protected void asignaRecursos() {
		// Every get here requires its texture to be loaded already. All nine animations use the
		// 4,1 arguments with 0.25 per frame.
		animacionBoy15Lados=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy15.png",Texture.class),4,1,0.25f);
		animacionBoy52Lados=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy52.png",Texture.class),4,1,0.25f);
		animacionBoy12Lados=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy12.png",Texture.class),4,1,0.25f);
		animacionGirl19Abajo=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl19.png",Texture.class),4,1,0.25f);
		animacionGirl10Abajo=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl10.png",Texture.class),4,1,0.25f);
		animacionBoy31Arriba=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy31.png",Texture.class),4,1,0.25f);
		animacionBoy28Arriba=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy28.png",Texture.class),4,1,0.25f);
		animacionBoy39Arriba=AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy39.png",Texture.class),4,1,0.25f);
		animacionObstaculoMovimiento=AnimacionHelper.getAnimacionFrames(assetManager.get("img/obstaculos/bolaPicosMovediza.png",Texture.class),4,1,0.25f);
		// The superclass step runs only after this class's fields are filled.
		super.asignaRecursos();
	}
	
	/* 5 obstaculos dinamicos arriba abajo y 4 manchas*/
	@Override
	protected void colocadorObstaculos(){
		// Each moving obstacle is inset from the nearest edges by one obstacle width or height.
		// The stains below sit exactly on the corners instead.
		new ObstaculoDinamicoAbaArr(world,new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS,HEIGHT_METROS/2),stage,animacionObstaculoMovimiento); //izquierda, a media altura
		// Three obstacles start one obstacle height above the bottom, at a quarter, a half and
		// three quarters of the width. For a width of 8 this gives x = 2, 4 and 6.
		new ObstaculoDinamicoAbaArr(world,new Vector2(WIDTH_METROS*0.25f,Obstaculo.OBSTACULO_ALTO_METROS),stage,animacionObstaculoMovimiento);	//x=1/4 del ancho
		new ObstaculoDinamicoAbaArr(world,new Vector2(WIDTH_METROS*0.5f,Obstaculo.OBSTACULO_ALTO_METROS),stage,animacionObstaculoMovimiento);//x=1/2 del ancho
		new ObstaculoDinamicoAbaArr(world,new Vector2(WIDTH_METROS*0.75f,Obstaculo.OBSTACULO_ALTO_METROS),stage,animacionObstaculoMovimiento);//x=3/4 del ancho
		// The fifth obstacle starts inset by one obstacle width and height from the top-right
		// corner.
		new ObstaculoDinamicoAbaArr(world,new Vector2(WIDTH_METROS-Obstaculo.OBSTACULO_ANCHO_METROS,HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS),stage,animacionObstaculoMovimiento);//esquina opuesta
		//4 manchas en las esquinas
		new Mancha(world,new Vector2(0,0),stage,assetManager.get("img/mancha/mancha.png",Texture.class));
		// The four stains sit exactly on the world's corners: (0,0) above, then (WIDTH,0),
		// (0,HEIGHT) and (WIDTH,HEIGHT). All four use the same mancha texture.
		new Mancha(world,new Vector2(WIDTH_METROS,0),stage,assetManager.get("img/mancha/mancha.png",Texture.class));
		new Mancha(world,new Vector2(0,HEIGHT_METROS),stage,assetManager.get("img/mancha/mancha.png",Texture.class));
		new Mancha(world,new Vector2(WIDTH_METROS,HEIGHT_METROS),stage,assetManager.get("img/mancha/mancha.png",Texture.class));
		
		// This value is set by hand and must stay in step with the nine constructions above.
		numeroObstaculos=9; //5 dinámicos y 4 manchas
		
	}
	
	@Override /*Rellena el mundo con enemigos*/
	protected void colocadorEnemigos(){
		// The kind bands are the same as in level 18: five bands of 0.16, then a last band of 0.2
		// for zigzag up. For example, 0.7 fails the first four tests and creates a
		// CaminadorZigZagAbajo.
		for (int i=0;i<numeroEnemigos;i++){
			float numAleatorio=(float)Math.random();
			if (numAleatorio<0.16){//CaminadorDerecha
				// The sprite draw splits at 0.33 and 0.66, and right and left walkers list boy12,
				// boy15 and boy52 in the same order. So boy52 is picked with probability 0.34 for
				// either direction.
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionBoy12Lados);
				}
				else if (numAleatorio2<0.66){
					new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionBoy15Lados);
				}
				else{
					new CaminadorDerecha(world,obtenPosicionAleatoria(),stage,animacionBoy52Lados);
				}
				
			}
			else if (numAleatorio<0.32){//CaminadorArriba
				// Up and zigzag-up walkers choose among boy28, boy31 and boy39.
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorArriba(world,obtenPosicionAleatoria(),stage,animacionBoy28Arriba);
				}
				else if (numAleatorio2<0.66){
					new CaminadorArriba(world,obtenPosicionAleatoria(),stage,animacionBoy31Arriba);
				}
				else{
					new CaminadorArriba(world,obtenPosicionAleatoria(),stage,animacionBoy39Arriba);
				}
				
			}
			else if (numAleatorio<0.48){//caminadorIzquierda
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionBoy12Lados);
				}
				else if (numAleatorio2<0.66){
					new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionBoy15Lados);
				}
				else{
					new CaminadorIzquierda(world,obtenPosicionAleatoria(),stage,animacionBoy52Lados);
				}
			}
			else if (numAleatorio<0.64){//CaminadorAbajo
				// Down and zigzag-down walkers choose among girl10, girl19 and girl30; girl30 is
				// the animation built in cargaRecursos.
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl10Abajo);
				}
				else if (numAleatorio2<0.66){
					new CaminadorAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl19Abajo);
				}
				else{
					new CaminadorAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl30Abajo);
				}
			}
			else if (numAleatorio<0.8){//caminadorZigZagAbajo
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorZigZagAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl10Abajo);
				}
				else if (numAleatorio2<0.66){
					new CaminadorZigZagAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl19Abajo);
				}
				else{
					new CaminadorZigZagAbajo(world,obtenPosicionAleatoria(),stage,animacionGirl30Abajo);
				}
			}
			else {//CaminadorZigZagArriba
				float numAleatorio2=(float)Math.random();
				if (numAleatorio2<0.33){
					new CaminadorZigZagArriba(world,obtenPosicionAleatoria(),stage,animacionBoy28Arriba);
				}
				else if (numAleatorio2<0.66){
					new CaminadorZigZagArriba(world,obtenPosicionAleatoria(),stage,animacionBoy31Arriba);
				}
				else{
					new CaminadorZigZagArriba(world,obtenPosicionAleatoria(),stage,animacionBoy39Arriba);
				}
			}
			
		}
	}

	
	
}
