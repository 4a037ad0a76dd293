/*
 * Sets up one level of the simulation: it loads the sprite sheets, sets the level's pacing values,
 * places three moving obstacles and spawns walkers of random direction and look. The constructor
 * runs cargaRecursos, which loads one sheet at once so its animation can go to the parent, then
 * queues the rest. asignaRecursos later fetches those textures from the shared AssetManager and
 * builds the animations that colocadorEnemigos chooses among. Sideways walkers share the Lados
 * animations, upward and zigzag-upward walkers the Arriba ones, and downward and zigzag-downward
 * walkers the Abajo ones.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.Obstaculo;
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoDinamicoIzqDer;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld13 extends Simulador {
	


	/**
	 * Sideways look shared by CaminadorDerecha and CaminadorIzquierda, like the two Lados fields
	 * below.
	 */
	private Animation animacionGirl26Lados;
    /**
     * One Animation instance given to all three obstacles built in colocadorObstaculos.
     */
    private Animation animacionObstaculoMovimiento;
    
    private Animation animacionGirl32Lados;
    private Animation animacionBoy35Lados;
    
    /**
     * Downward looks, used with animacionBoy32Abajo by CaminadorAbajo and CaminadorZigZagAbajo.
     */
    private Animation animacionGirl22Abajo;
    private Animation animacionGirl30Abajo;
    /**
     * Built early in cargaRecursos for the parent, then also offered as a downward look.
     */
    private Animation animacionBoy32Abajo;
    
    /**
     * Upward looks, used by both CaminadorArriba and CaminadorZigZagArriba.
     */
    private Animation animacionGirl20Arriba;
    private Animation animacionGirl23Arriba;
    private Animation animacionGirl25Arriba;

	
    /**
     * cargaRecursos runs only after the parent constructor returns, so its writes to inherited
     * fields come after the parent's own setup.
     */
    public SimuladorWorld13(Stage stage, AssetManager assetManager, World mundo) {
        super(stage, assetManager, mundo);
        cargaRecursos();
    }

    public void cargaRecursos() {
        assetManager.load("img/transeunte/boy32.png", Texture.class);
     
        // finishLoading blocks until every queued asset, boy32 included, is loaded; without it the
        // get on the next line would fail because the texture would not be ready.
        assetManager.finishLoading();
        // Same 4, 1 arguments as the other sheets, but 0.2F instead of the 0.25F used for every
        // animation built in asignaRecursos.
        animacionBoy32Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy32.png", Texture.class), 4, 1, 0.2F);
        
        // The parent gets this animation before any of the sheets below are queued.
        super.cargaRecursos(animacionBoy32Abajo);
        
       
		// Only queued here; asignaRecursos reads these paths with get, so their loading must be
		// complete before that method runs.
		assetManager.load("img/obstaculos/bolaPicosMovediza.png", Texture.class);
		
		assetManager.load("img/transeunte/girl26.png", Texture.class);
		assetManager.load("img/transeunte/girl32.png", Texture.class);
		assetManager.load("img/transeunte/boy35.png", Texture.class);
		
		assetManager.load("img/transeunte/girl22.png", Texture.class);
		assetManager.load("img/transeunte/girl30.png", Texture.class);
		
		assetManager.load("img/transeunte/girl20.png", Texture.class);
		assetManager.load("img/transeunte/girl23.png", Texture.class);
		assetManager.load("img/transeunte/girl25.png", Texture.class);

        
        // Level pacing: each value is replaced except incrementoEnemigos, which grows by 0.3 on
        // top of whatever it already holds. With numeroEnemigos at 3, each call to
        // colocadorEnemigos spawns three walkers.
        numeroEnemigos = 3f;
        incrementoTiempoCambios = 10f;
        // The first change is due after one full increment, here 10.
        tiempoCambios = incrementoTiempoCambios;
        incrementoEnemigos += 0.3f;
        tiempoMaximoNivel = 100f;
        tiempoAparecerEnemigos = 2f;
        incrementoTiempoAparecerEnemigos = 3f;
    }

    /**
     * Every path fetched here must match one queued in cargaRecursos and be fully loaded, because
     * AssetManager.get throws for an asset that is not loaded. The parent's asignaRecursos runs
     * last, after this class's animations are all set.
     */
    @Override
    protected void asignaRecursos() {
        animacionGirl26Lados = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl26.png", Texture.class), 4, 1, 0.25F);
        animacionGirl32Lados = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl32.png", Texture.class), 4, 1, 0.25F);
        animacionBoy35Lados = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/boy35.png", Texture.class), 4, 1, 0.25F);
        
        animacionGirl22Abajo = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl22.png", Texture.class), 4, 1, 0.25F);
        animacionGirl30Abajo = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl30.png", Texture.class), 4, 1, 0.25F);
        
        animacionGirl20Arriba = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl20.png", Texture.class), 4, 1, 0.25F);
        animacionGirl23Arriba = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl23.png", Texture.class), 4, 1, 0.25F);
        animacionGirl25Arriba = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl25.png", Texture.class), 4, 1, 0.25F);


        animacionObstaculoMovimiento = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/obstaculos/bolaPicosMovediza.png", Texture.class), 4, 1, 0.25F);        
        super.asignaRecursos();
    }
    
    /**
     * Coloca 3 obstáculos de tipo ObstaculoDinamicoIzqDer: en el centro, abajo y arriba
     */
    @Override
    protected void colocadorObstaculos() {
		// All three share x = WIDTH_METROS/2 and differ only in y: HEIGHT_METROS/2, then
		// OBSTACULO_ALTO_METROS above zero, then the same distance below HEIGHT_METROS, so the
		// outer two sit symmetrically about the middle one.
		@SuppressWarnings("unused")
		ObstaculoDinamicoIzqDer obstaculo1 = 
				new ObstaculoDinamicoIzqDer(world, 
						new Vector2(WIDTH_METROS/2f, HEIGHT_METROS/2f), 
						this.stage, animacionObstaculoMovimiento);
		@SuppressWarnings("unused")
		ObstaculoDinamicoIzqDer obstaculo2 = 
				new ObstaculoDinamicoIzqDer(world, 
						new Vector2(WIDTH_METROS/2f, Obstaculo.OBSTACULO_ALTO_METROS), 
						this.stage, animacionObstaculoMovimiento);
		@SuppressWarnings("unused")
		ObstaculoDinamicoIzqDer obstaculo3 = 
				new ObstaculoDinamicoIzqDer(world, 
						new Vector2(WIDTH_METROS/2f, HEIGHT_METROS - Obstaculo.OBSTACULO_ALTO_METROS), 
						this.stage, animacionObstaculoMovimiento);
			
		// Kept equal to the three obstacles built above; change both together.
		this.numeroObstaculos = 3f;
		
    }
    
    /**
     * Coloca numeroEnemigos transeúntes de dirección y animación aleatorias
     */
    @Override
    protected void colocadorEnemigos() {
        
        // numeroEnemigos is a float, so the int counter is compared as a float: 3f gives three
        // walkers, while 3.3f would give four because 3 < 3.3.
        for (int i=0; i<numeroEnemigos; i++) {

    		// One draw in [0, 1) picks the kind of walker by bands: below .16 right, up to .32 up,
    		// up to .48 left, up to .64 down, up to .8 zigzag down, and .8 or more zigzag up. The
    		// last kind gets 20% and each other kind 16%; for example 0.7 fails the first four
    		// tests and becomes a zigzag-downward walker.
    		float numAleatorio = (float)Math.random();

    		if (numAleatorio < .16) {
    			
        		// A second draw picks one of three looks: below .33, from .33 to .66, or .66 and
        		// above, the last slightly more likely. Every branch below repeats this split.
        		float numAleatorio2 = (float)Math.random();
        		if (numAleatorio2 < .33) {
        			// Each walker gets its own position from a separate obtenPosicionAleatoria
        			// call.
        			@SuppressWarnings("unused")
        			CaminadorDerecha caminadorDerecha = new CaminadorDerecha(world, obtenPosicionAleatoria(), this.stage, this.animacionBoy35Lados); 
        		} else {
	        		if (numAleatorio2 < .66) {
	        			@SuppressWarnings("unused")
	        			CaminadorDerecha caminadorDerecha = new CaminadorDerecha(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl26Lados);         			
    	        	} else {
    					@SuppressWarnings("unused")
    					CaminadorDerecha caminadorDerecha = new CaminadorDerecha(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl32Lados);         			
    	        	}       
        		}
        		
    		} else {    			
    			
    			if (numAleatorio < .32) {
    				
            		float numAleatorio2 = (float)Math.random();
            		if (numAleatorio2 < .33) {
    					@SuppressWarnings("unused")
    					CaminadorArriba caminadorArriba = new CaminadorArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl20Arriba);
            			
            		} else {
    	        		if (numAleatorio2 < .66) {
        	    			@SuppressWarnings("unused")
            	    		CaminadorArriba caminadorArriba = new CaminadorArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl23Arriba);
    	        		} else {
    	    				@SuppressWarnings("unused")
    	    				CaminadorArriba caminadorArriba = new CaminadorArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl25Arriba);
    	    			}
            		}
    			} else {    			
    				
        			// Reached for .32 up to .48, where walkers move left with the same three looks
        			// as the rightward branch.
        			if (numAleatorio < .48) {
        				
                		float numAleatorio2 = (float)Math.random();
	                	if (numAleatorio2 < .33) {                		
                			@SuppressWarnings("unused")
	        				CaminadorIzquierda caminadorIzquierda = new CaminadorIzquierda(world, obtenPosicionAleatoria(), this.stage, this.animacionBoy35Lados); 
		    			} else {
	    	        		if (numAleatorio2 < .66) {
	                			@SuppressWarnings("unused")
		    					CaminadorIzquierda caminadorIzquierda = new CaminadorIzquierda(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl26Lados); 
	    	        		} else {
	    						@SuppressWarnings("unused")
	    						CaminadorIzquierda caminadorIzquierda = new CaminadorIzquierda(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl32Lados); 
	    		    		}	    	        		
		    		    }    	     
	
        			} else {
	    				
	                	// Reached for .48 up to .64; boy32, loaded early for the parent, is one of
	                	// the three looks here.
	                	if (numAleatorio < .64) {
	                		
	                		float numAleatorio2 = (float)Math.random();
	                		if (numAleatorio2 < .33) {
		                		@SuppressWarnings("unused")
								CaminadorAbajo caminadorAbajo1 = new CaminadorAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionBoy32Abajo); 
		            		} else {
	    	              		if (numAleatorio2 < .66) {    	              		
			                		@SuppressWarnings("unused")
	    							CaminadorAbajo caminadorAbajo1 = new CaminadorAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl22Abajo); 
			    				} else {
			    					@SuppressWarnings("unused")
			    					CaminadorAbajo caminadorAbajo1 = new CaminadorAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl30Abajo); 
	    	              		}
		            		}
	
	                	} else {
	                		
	            			// Only draws of .64 or more get here; below .8 the walker zigzags
	            			// downward with the same looks as the plain downward branch.
	            			if (numAleatorio < .8) {
	            				
	            				float numAleatorio2 = (float)Math.random();
	            				if (numAleatorio2 < .33) {
		            				@SuppressWarnings("unused")
									CaminadorZigZagAbajo caminadorZigZagAbajo = new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionBoy32Abajo);
		            			} else {
	    	            			if (numAleatorio2 < .66) {
	    		            				@SuppressWarnings("unused")
	    									CaminadorZigZagAbajo caminadorZigZagAbajo = new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl22Abajo); 
	    		            			} else {
		    		            				@SuppressWarnings("unused")
			    									CaminadorZigZagAbajo caminadorZigZagAbajo = new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl30Abajo); 
	    		    	            			}
	    	            			
	                			}
	            				
	            			} else {
	
		        				// Draws of .8 up to 1, the widest band, end as zigzag-upward
		        				// walkers using the same looks as CaminadorArriba.
		        				float numAleatorio2 = (float)Math.random();
		        				if (numAleatorio2 < .33) {
			        				@SuppressWarnings("unused")
									CaminadorZigZagArriba caminadorZigZagArriba = new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl20Arriba);
			            			} else {
		    	            			if (numAleatorio2 < .66) {
		    		            				@SuppressWarnings("unused")
		    									CaminadorZigZagArriba caminadorZigZagArriba = new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl23Arriba);
		    		            			} else {
			    		            				@SuppressWarnings("unused")
			    									CaminadorZigZagArriba caminadorZigZagArriba = new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl25Arriba);
			    		    						                    				
			    	            			}
		                    			}
	
	            			    																											
	            		    			}
	                		
	                		}
	            		}
    			}
    		}
        }
    }       
	
}
