/*
 * Sets up one level with nine fixed cactus obstacles and randomly chosen walkers. The constructor
 * runs cargaRecursos, which loads one sprite sheet synchronously to hand to the superclass, queues
 * the other textures and writes the level's timing and enemy values into inherited fields.
 * asignaRecursos later turns the queued textures into animations and the cactus texture.
 * colocadorObstaculos and colocadorEnemigos read those fields to build actors in the shared world
 * and stage. They depend on asignaRecursos having filled the fields, and asignaRecursos depends on
 * the queued assets having finished loading.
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

public class SimuladorWorld10 extends Simulador {
	/**
	 * Walker animations grouped by the way the sprite faces; each stays null until asignaRecursos
	 * runs, except animacionHeroeMagnificoAbajo, which cargaRecursos sets.
	 */
	private Animation animacionBoy23Lados;
	private Animation animacionBoy24Lados;
	private Animation animacionBoy25Lados;
	private Animation animacionBoy26Abajo;
	private Animation animacionBoy27Arriba;
	private Animation animacionBoy28Arriba;
	private Animation animacionGirl8Arriba;
	private Animation animacionGirl10Abajo;
	private Animation animacionHeroeMagnificoAbajo;
	
	/**
	 * One texture shared by all nine cactus obstacles; assigned in asignaRecursos.
	 */
	private Texture texturaCactus;

	/**
	 * cargaRecursos runs only after the superclass constructor returns, so the values it writes
	 * replace whatever the superclass set there.
	 */
	public SimuladorWorld10(Stage stage, AssetManager assetManager, World world) {
		super(stage, assetManager, world);
		this.cargaRecursos();
	}
	
	public void cargaRecursos()
	{		
		// finishLoading blocks until every queued asset, this one included, is loaded, so the get
		// on the next line succeeds; this sheet is needed at once because it is passed to the
		// superclass call.
		assetManager.load("img/transeunte/heroeMagnifico.png", Texture.class);
		assetManager.finishLoading();		
		// Uses 0.20f as the last argument where the other walkers use 0.25f; this animation is
		// also reused for straight and zigzag downward walkers.
		this.animacionHeroeMagnificoAbajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/heroeMagnifico.png", Texture.class), 4, 1, 0.20f);		
		super.cargaRecursos(animacionHeroeMagnificoAbajo);
		
		// These are only queued, not awaited; assetManager.get in asignaRecursos throws if any of
		// them is not loaded by the time it runs.
		assetManager.load("img/transeunte/boy23.png", Texture.class);
		assetManager.load("img/transeunte/boy24.png", Texture.class);
		assetManager.load("img/transeunte/boy25.png", Texture.class);
		assetManager.load("img/transeunte/boy26.png", Texture.class);
		assetManager.load("img/transeunte/boy27.png", Texture.class);
		assetManager.load("img/transeunte/boy28.png", Texture.class);
		assetManager.load("img/transeunte/girl8.png", Texture.class);
		assetManager.load("img/transeunte/girl10.png", Texture.class);		
		assetManager.load("img/obstaculos/cactus.png", Texture.class);		
		
		// Starts with two enemies; tiempoCambios is set equal to its step of 10, so the first
		// change comes one full step in, and later steps presumably add the same amount.
		super.numeroEnemigos = 2;
		super.incrementoTiempoCambios = 10;
		super.tiempoCambios = incrementoTiempoCambios;
		// Added to the inherited value instead of replacing it, so the result depends on what the
		// superclass set; a base of 1 would become 1.5.
		super.incrementoEnemigos += 0.5f;
		super.tiempoMaximoNivel = 85;
		super.tiempoAparecerEnemigos = 2;
		super.incrementoTiempoAparecerEnemigos = 3;
	}

	@Override
	protected void asignaRecursos() {
		// The boy23, boy24 and boy25 sheets serve both right and left walkers; every get here
		// needs its texture already loaded.
		this.animacionBoy23Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy23.png", Texture.class), 4, 1, 0.25f);		
		this.animacionBoy24Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy24.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy25Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy25.png", Texture.class), 4, 1, 0.25f);
		this.animacionGirl10Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl10.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy26Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy26.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy27Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy27.png", Texture.class), 4, 1, 0.25f);
		this.animacionBoy28Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy28.png", Texture.class), 4, 1, 0.25f);
		this.animacionGirl8Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl8.png", Texture.class), 4, 1, 0.25f);
		this.texturaCactus = assetManager.get("img/obstaculos/cactus.png", Texture.class);
	
		// The superclass step runs last, after every field in this class is assigned.
		super.asignaRecursos();
	}
	
	@Override
	protected void colocadorObstaculos() {		
		//Se crea cada uno de los obstaculos
		new ObstaculoEstatico(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS/2, HEIGHT_METROS/2), stage, texturaCactus);
		// With the line above, this builds a 3x3 grid: each coordinate is half the obstacle size,
		// the middle, or the full size minus half the obstacle size, so edge obstacles sit flush
		// against 0 or WIDTH_METROS/HEIGHT_METROS; for example, an obstacle 2 wide centred at x =
		// 1 spans 0 to 2.
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS-Obstaculo.OBSTACULO_ANCHO_METROS/2, HEIGHT_METROS/2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS/2, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS/2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS/2, Obstaculo.OBSTACULO_ALTO_METROS/2), stage, texturaCactus);
		// The centre cell of the grid.
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS/2, HEIGHT_METROS/2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS/2, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS/2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS-Obstaculo.OBSTACULO_ANCHO_METROS/2, HEIGHT_METROS-Obstaculo.OBSTACULO_ALTO_METROS/2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(WIDTH_METROS-Obstaculo.OBSTACULO_ANCHO_METROS/2, Obstaculo.OBSTACULO_ALTO_METROS/2), stage, texturaCactus);
		new ObstaculoEstatico(world, new Vector2(Obstaculo.OBSTACULO_ANCHO_METROS/2, Obstaculo.OBSTACULO_ALTO_METROS/2), stage, texturaCactus);
		
		// Must equal the nine constructions above; change both together.
		numeroObstaculos = 9;
	}
	
	@Override
	protected void colocadorEnemigos() {
		// numeroEnemigos is read on each call, so the count follows whatever value the field holds
		// then, starting from the 2 set in cargaRecursos.
		for (int i=0; i<numeroEnemigos; i++)
		{
			// Picks the movement type: below 0.10 right, below 0.20 up, below 0.40 left, below
			// 0.60 down, below 0.80 zigzag down, otherwise zigzag up, giving 10, 10, 20, 20, 20
			// and 20 percent; for example, 0.15 fails the first test and lands in the upward
			// branch.
			float numAleatorio = (float) Math.random();
			if (numAleatorio < 0.10){
				// A second independent draw picks the sprite: below 0.33, below 0.66 or the rest,
				// roughly a third each, with the last slightly larger.
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					new CaminadorDerecha(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy23Lados);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorDerecha(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy24Lados);
				}else{
					new CaminadorDerecha(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy25Lados);
				}
			}else if(numAleatorio < 0.20){
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					// Upward walkers use the three upward-facing sheets; the zigzag-up branch
					// reuses the same trio.
					new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy27Arriba);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy28Arriba);
				}else{
					new CaminadorArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl8Arriba);
				}
			}else if(numAleatorio < 0.40){
				//Caminador hacia la izquierda
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy23Lados);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy24Lados);
				}else{
					new CaminadorIzquierda(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy25Lados);
				}
				
			}else if(numAleatorio < 0.60){
				//Caminador recto hacia abajo
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					// The downward trio includes the hero sheet loaded early in cargaRecursos; the
					// zigzag-down branch reuses it.
					new CaminadorAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy26Abajo);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl10Abajo);
				}else{
					new CaminadorAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionHeroeMagnificoAbajo);
				}
				
			}else if(numAleatorio < 0.80){
				//Caminador en zigzag hacia abajo
				float numAleatorio2 = (float) Math.random();
				if (numAleatorio2 < 0.33){
					new CaminadorZigZagAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy26Abajo);
				}else if (numAleatorio2 < 0.66){
					new CaminadorZigZagAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl10Abajo);
				}else{
					new CaminadorZigZagAbajo(world, this.obtenPosicionAleatoria(), stage, this.animacionHeroeMagnificoAbajo);
				}
				
			}else{
				//Caminador en zigzag hacia arriba
				float numAleatorio2 = (float) Math.random();
				// The same upward trio as the straight upward branch.
				if (numAleatorio2 < 0.33){
					new CaminadorZigZagArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy27Arriba);				
				}else if (numAleatorio2 < 0.66){
					new CaminadorZigZagArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionBoy28Arriba);
				}else{
					new CaminadorZigZagArriba(world, this.obtenPosicionAleatoria(), stage, this.animacionGirl8Arriba);
				}
				
			}
			
		}
		
	}
}
