/*
 * Sets up one level of the simulation: it loads the sprite sheets, sets the level's pacing values,
 * places one moving obstacle and spawns walkers of random direction and look. The constructor runs
 * cargaRecursos, which loads one sheet at once so its animation can go to the parent, then queues
 * the rest. asignaRecursos later reads those queued textures from the shared AssetManager and
 * builds the animations that colocadorEnemigos picks from. Sideways walkers share the Lados
 * animations, upward and zigzag-upward walkers share the Arriba ones, and downward and
 * zigzag-downward walkers share the Abajo ones.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.Obstaculo;
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoDinamicoAbaArr;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld12 extends Simulador {
	


	/**
	 * Built early in cargaRecursos and handed to the parent; it is also one of the three looks for
	 * downward and zigzag-downward walkers.
	 */
	private Animation animacionGirl27Abajo;
    /**
     * Built in asignaRecursos and given to the obstacle placed in colocadorObstaculos.
     */
    private Animation animacionObstaculoMovimiento;
    
    /**
     * Sideways looks, used by both CaminadorDerecha and CaminadorIzquierda.
     */
    private Animation animacionGirl17Lados;
    private Animation animacionGirl18Lados;
    private Animation animacionGirl21Lados;
    
    /**
     * Downward looks, used together with animacionGirl27Abajo by CaminadorAbajo and
     * CaminadorZigZagAbajo.
     */
    private Animation animacionGirl24Abajo;
    private Animation animacionBoy30Abajo;
    
    /**
     * Upward looks, used by both CaminadorArriba and CaminadorZigZagArriba.
     */
    private Animation animacionGirl28Arriba;
    private Animation animacionGirl14Arriba;
    private Animation animacionMageArriba;

	
    /**
     * cargaRecursos runs only after the parent constructor returns, so its writes to inherited
     * fields come after the parent's own setup.
     */
    public SimuladorWorld12(Stage stage, AssetManager assetManager, World mundo) {
        super(stage, assetManager, mundo);
        cargaRecursos();
    }

    public void cargaRecursos() {
        assetManager.load("img/transeunte/girl27.png", Texture.class);
     
        // finishLoading blocks until every queued asset, girl27 included, is loaded, so the get on
        // the next line can return the texture instead of failing.
        assetManager.finishLoading();
        // Same 4, 1 arguments as the other sheets, but with 0.2F where every animation built in
        // asignaRecursos uses 0.25F.
        animacionGirl27Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl27.png", Texture.class), 4, 1, 0.2F);
        
        // The parent gets this animation before any of the sheets below have been queued.
        super.cargaRecursos(animacionGirl27Abajo);
        
       
		// These sheets are only queued here, not loaded; asignaRecursos reads them with get, so
		// loading must be finished before that method runs.
		assetManager.load("img/obstaculos/bolaPicosMovediza.png", Texture.class);
		
		assetManager.load("img/transeunte/girl17.png", Texture.class);
		assetManager.load("img/transeunte/girl18.png", Texture.class);
		assetManager.load("img/transeunte/girl21.png", Texture.class);
		
		assetManager.load("img/transeunte/girl24.png", Texture.class);
		assetManager.load("img/transeunte/boy30.png", Texture.class);
		
		assetManager.load("img/transeunte/girl28.png", Texture.class);
		assetManager.load("img/transeunte/girl14.png", Texture.class);
		assetManager.load("img/transeunte/mage2.png", Texture.class);

        
        // Level pacing: each value is overwritten except incrementoEnemigos, which is raised by
        // 0.3 from whatever it holds now rather than replaced.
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
     * Each get needs its path to have been queued in cargaRecursos and fully loaded, since
     * AssetManager.get throws for an asset that is not loaded. The parent's asignaRecursos is
     * called last, once every animation of this class exists.
     */
    @Override
    protected void asignaRecursos() {
        animacionGirl17Lados = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl17.png", Texture.class), 4, 1, 0.25F);
        animacionGirl18Lados = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl18.png", Texture.class), 4, 1, 0.25F);
        animacionGirl21Lados = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl21.png", Texture.class), 4, 1, 0.25F);
        animacionGirl24Abajo = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl24.png", Texture.class), 4, 1, 0.25F);
        animacionBoy30Abajo = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/boy30.png", Texture.class), 4, 1, 0.25F);
        animacionGirl14Arriba = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl14.png", Texture.class), 4, 1, 0.25F);
        animacionGirl28Arriba = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/girl28.png", Texture.class), 4, 1, 0.25F);
        animacionMageArriba = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/transeunte/mage2.png", Texture.class), 4, 1, 0.25F);


        animacionObstaculoMovimiento = AnimacionHelper.getAnimacionFrames(
        		assetManager.get("img/obstaculos/bolaPicosMovediza.png", Texture.class), 4, 1, 0.25F);        
        super.asignaRecursos();
    }
      
    @Override
    protected void colocadorObstaculos() {
		// A single obstacle, centred horizontally at a height of OBSTACULO_ALTO_METROS.
		@SuppressWarnings("unused")
		ObstaculoDinamicoAbaArr obstaculo1 = 
				new ObstaculoDinamicoAbaArr(world, 
						new Vector2(WIDTH_METROS/2f, Obstaculo.OBSTACULO_ALTO_METROS), 
						this.stage, animacionObstaculoMovimiento);		
		// Kept equal to the one obstacle built above; change both together.
		this.numeroObstaculos = 1f;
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
    		// up to .48 left, up to .64 down, up to .8 zigzag down, and .8 or more zigzag up, so
    		// the last kind gets 20% and each of the others 16%. For example 0.5 fails .16, .32
    		// and .48 and lands in the downward band.
    		float numAleatorio = (float)Math.random();

    		if (numAleatorio < .16) {
    			
        		// A second draw picks one of three looks: below .33, from .33 to .66, or .66 and
        		// above, so the last look is slightly more likely. Every branch below draws the
        		// same way.
        		float numAleatorio2 = (float)Math.random();
        		if (numAleatorio2 < .33) {
        			// Each walker calls obtenPosicionAleatoria for itself, so walkers made in one
        			// pass do not share a position.
        			@SuppressWarnings("unused")
        			CaminadorDerecha caminadorDerecha = new CaminadorDerecha(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl17Lados); 
        		} else {
	        		if (numAleatorio2 < .66) {
	        			@SuppressWarnings("unused")
	        			CaminadorDerecha caminadorDerecha = new CaminadorDerecha(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl18Lados);         			
    	        	} else {
    					@SuppressWarnings("unused")
    					CaminadorDerecha caminadorDerecha = new CaminadorDerecha(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl21Lados);         			
    	        	}       
        		}
        		
    		} else {    			
    			
    			if (numAleatorio < .32) {
    				
            		float numAleatorio2 = (float)Math.random();
            		if (numAleatorio2 < .33) {
    					@SuppressWarnings("unused")
    					CaminadorArriba caminadorArriba = new CaminadorArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl14Arriba);
            			
            		} else {
    	        		if (numAleatorio2 < .66) {
        	    			@SuppressWarnings("unused")
            	    		CaminadorArriba caminadorArriba = new CaminadorArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl28Arriba);
    	        		} else {
    	    				@SuppressWarnings("unused")
    	    				CaminadorArriba caminadorArriba = new CaminadorArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionMageArriba);
    	    			}
            		}
    			} else {    			
    				
        			if (numAleatorio < .48) {
        				
                		float numAleatorio2 = (float)Math.random();
	                	if (numAleatorio2 < .33) {                		
                			@SuppressWarnings("unused")
	        				CaminadorIzquierda caminadorIzquierda = new CaminadorIzquierda(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl17Lados); 
		    			} else {
	    	        		if (numAleatorio2 < .66) {
	                			@SuppressWarnings("unused")
		    					CaminadorIzquierda caminadorIzquierda = new CaminadorIzquierda(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl18Lados); 
	    	        		} else {
	    						@SuppressWarnings("unused")
	    						CaminadorIzquierda caminadorIzquierda = new CaminadorIzquierda(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl21Lados); 
	    		    		}	    	        		
		    		    }    	     
	
        			} else {
	    				
	                	// Reached for .48 up to .64; the downward looks include the animation
	                	// loaded early in cargaRecursos.
	                	if (numAleatorio < .64) {
	                		
	                		float numAleatorio2 = (float)Math.random();
	                		if (numAleatorio2 < .33) {
		                		@SuppressWarnings("unused")
								CaminadorAbajo caminadorAbajo1 = new CaminadorAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionBoy30Abajo); 
		            		} else {
	    	              		if (numAleatorio2 < .66) {    	              		
			                		@SuppressWarnings("unused")
	    							CaminadorAbajo caminadorAbajo1 = new CaminadorAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl24Abajo); 
			    				} else {
			    					@SuppressWarnings("unused")
			    					CaminadorAbajo caminadorAbajo1 = new CaminadorAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl27Abajo); 
	    	              		}
		            		}
	
	                	} else {
	                		
	            			// Only draws of .64 or more get here; below .8 the walker zigzags
	            			// downward.
	            			if (numAleatorio < .8) {
	            				
	            				float numAleatorio2 = (float)Math.random();
	            				if (numAleatorio2 < .33) {
		            				@SuppressWarnings("unused")
									CaminadorZigZagAbajo caminadorZigZagAbajo = new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionBoy30Abajo);
		            			} else {
	    	            			if (numAleatorio2 < .66) {
	    		            				@SuppressWarnings("unused")
	    									CaminadorZigZagAbajo caminadorZigZagAbajo = new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl24Abajo); 
	    		            			} else {
		    		            				@SuppressWarnings("unused")
			    									CaminadorZigZagAbajo caminadorZigZagAbajo = new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl27Abajo); 
	    		    	            			}
	    	            			
	                			}
	            				
	            			} else {
	
		        				// Draws of .8 up to 1, the widest band, end here as zigzag-upward
		        				// walkers.
		        				float numAleatorio2 = (float)Math.random();
		        				if (numAleatorio2 < .33) {
			        				@SuppressWarnings("unused")
									CaminadorZigZagArriba caminadorZigZagArriba = new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl14Arriba);
			            			} else {
		    	            			if (numAleatorio2 < .66) {
		    		            				@SuppressWarnings("unused")
		    									CaminadorZigZagArriba caminadorZigZagArriba = new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionGirl28Arriba);
		    		            			} else {
			    		            				@SuppressWarnings("unused")
			    									CaminadorZigZagArriba caminadorZigZagArriba = new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), this.stage, this.animacionMageArriba);
			    		    						                    				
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
