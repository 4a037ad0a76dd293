/*
 * Runs one level of a Box2D and Scene2D game. A subclass queues its assets through cargaRecursos,
 * then update polls the AssetManager every frame, builds the stage once when loading completes,
 * and afterwards steps physics, spawns enemies on a timed schedule and checks for a win or a loss.
 * The static PAUSE, SONIDO and HEARTS are shared with other classes. When a result is reached,
 * terminoSimulacion stops the music and removes each Transeunte, and terminarSimulacion is raised
 * once more than 3 seconds have passed. menuPause turns screen taps into pause-menu actions.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.CajaMundo;
import com.welneno.spriteexploderlite.actores.CortinillaLoading;
import com.welneno.spriteexploderlite.actores.Explosion;
import com.welneno.spriteexploderlite.actores.Fondo;
import com.welneno.spriteexploderlite.actores.Hearts;
import com.welneno.spriteexploderlite.actores.Humo;
import com.welneno.spriteexploderlite.actores.MenuPause;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.actores.transeuntes.Transeunte;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;
import com.welneno.spriteexploderlite.screen.MenuNiveles;
import com.welneno.spriteexploderlite.screen.WorldScreen;
import com.welneno.spriteexploderlite.util.AnimacionHelper;
import com.welneno.spriteexploderlite.util.GuardaPartidas;

public abstract class Simulador {
	protected final Stage stage;
	protected final World world;
	/**
	 * Screen size converted to meters at 32 pixels per meter; a width of 800 pixels would give 25
	 * meters.
	 */
	protected static float WIDTH_METROS = AnimatedGameSoundboardScreen.WIDTH
			/ 32.0f;
	protected static float HEIGHT_METROS = AnimatedGameSoundboardScreen.HEIGHT
			/ 32.0f;
	/**
	 * A fifth of each dimension, used by obtenPosicionAleatoria as the lowest spawn coordinate.
	 */
	protected final static float MINIMA_APARICION_X = WIDTH_METROS / 5;
	protected final static float MINIMA_APARICION_Y = HEIGHT_METROS / 5;

	public static boolean PAUSE, SONIDO;
	/**
	 * terminarSimulacion is raised when the level should be left; yaPoblo makes populate run only
	 * once.
	 */
	public boolean terminarSimulacion, yaPoblo;

	protected float numeroEnemigos, numeroObstaculos;
	/**
	 * tiempoAparecerEnemigos and tiempoCambios are absolute times on contadorTiempo; each is
	 * pushed forward by its increment when it is passed.
	 */
	protected float tiempoAparecerEnemigos,incrementoTiempoAparecerEnemigos, tiempoMaximoNivel,tiempoCambios, incrementoTiempoCambios, incrementoEnemigos;
	protected float contadorTiempo;
	public static int HEARTS;
	protected final AssetManager assetManager;
	protected Music musicaMundo;
	protected Sound sonidoVictoria, sonidoDerrota;
	private int numeroMusicaMundo;
	protected boolean gano;
	private boolean guardoPartida;

	/**
	 * HEARTS and SONIDO are static, so building a new simulator resets them for every reader.
	 */
	public Simulador(final Stage stageP, final AssetManager assetManagerP,
			World worldP) {
		stage = stageP;
		world = worldP;
		assetManager = assetManagerP;

		new CajaMundo(world);
		HEARTS = 5;
		SONIDO = true;
	}

	/**
	 * Only queues loads; the assets can be read only after assetManager.update() reports
	 * completion, which is why asignaRecursos runs later from populate.
	 */
	protected void cargaRecursos(final Animation animacionCortinilla) {
		CortinillaLoading.ANIMACION_CORTINILLA = animacionCortinilla;

		assetManager.load("img/fondos/fondoMundo"
				+ MenuNiveles.NIVEL_SELECCIONADO + ".png", Texture.class);
		assetManager.load("img/explosion.png", Texture.class);
		assetManager.load("img/humo.png", Texture.class);
		assetManager.load("img/items/heartFull.png", Texture.class);
		assetManager.load("img/items/heartEmpty.png", Texture.class);

		numeroMusicaMundo = MenuNiveles.NIVEL_SELECCIONADO;
		// Levels above 10 reuse the track numbers; level 13 loads musicaMundo3.ogg.
		if (numeroMusicaMundo > 10) {
			numeroMusicaMundo -= 10;			
		} 
		assetManager.load("musica/musicaMundo" + numeroMusicaMundo + ".ogg",
				Music.class);
		assetManager.load("musica/explosion.wav", Sound.class);
		assetManager.load("musica/aparicion.ogg", Sound.class);
		assetManager.load("musica/damage.ogg", Sound.class);
		assetManager.load("musica/victoria.ogg", Sound.class);
		assetManager.load("musica/fail.ogg", Sound.class);

		assetManager.load("img/pause/btnNo.png", Texture.class);
		assetManager.load("img/pause/btnSi.png", Texture.class);
		assetManager.load("img/pause/fondoPause.png", Texture.class);
		assetManager.load("img/pause/mensaje.png", Texture.class);
		assetManager.load("img/pause/pause.png", Texture.class);
		assetManager.load("img/pause/botonOFF.png", Texture.class);
		assetManager.load("img/pause/botonON.png", Texture.class);

		assetManager.load("img/menu/logoFacebook.png", Texture.class);
		assetManager.load("img/menu/btnMoreApps.png", Texture.class);
	}

	/**
	 * Requires every queued asset to be loaded; the results go into static fields of actor
	 * classes, so all instances share them.
	 */
	protected void asignaRecursos() {
		Explosion.ANIMACION_EXPLOSION = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/explosion.png", Texture.class), 3, 3,
				0.1f);
		Humo.ANIMACION_HUMO = AnimacionHelper.getAnimacionFrames(
				assetManager.get("img/humo.png", Texture.class), 3, 3, 0.1f);
		Explosion.SONIDO_EXPLOSION = assetManager.get(
				"musica/explosion.wav", Sound.class);
		Humo.SONIDO_HUMO = assetManager.get("musica/aparicion.ogg",
				Sound.class);
		Transeunte.SONIDO_INFRINGE_DANIO = assetManager.get("musica/damage.ogg",
				Sound.class);
		musicaMundo = assetManager.get(
				"musica/musicaMundo" + numeroMusicaMundo + ".ogg",
				Music.class);
		sonidoVictoria = assetManager.get("musica/victoria.ogg",
				Sound.class);
		sonidoDerrota = assetManager.get("musica/fail.ogg",
				Sound.class);
		WorldScreen.MENU_PAUSE = new MenuPause(assetManager, stage);
	}

	protected void populate() {
		// Resources are assigned first because Fondo, Hearts and any obstacles are built from
		// them.
		asignaRecursos();
		new Fondo(MenuNiveles.NIVEL_SELECCIONADO, assetManager, stage);
		new Hearts(assetManager, stage);
		colocadorObstaculos();
	}

	/**
	 * Empty hook for subclasses that place obstacles.
	 */
	protected void colocadorObstaculos() {

	}

	private void terminoSimulacion() {
		detenerMusica();
		// Iterates over an array copy of the actors, so the loop does not rely on the stage list
		// staying unchanged while characters are removed.
		for (Actor actor : stage.getActors().toArray()) {
			if (actor instanceof Transeunte) {
				((Transeunte) actor).removerPersonaje();
			}
		}
		// Restarts the clock so the 3-second delay before leaving counts from the result;
		// guardoPartida stops this from running twice.
		contadorTiempo = 0;
		guardoPartida = true;
	}

	public void update(final float deltaT) {
		// Nothing advances until all queued assets have finished loading.
		if (assetManager.update()) {
			if (PAUSE) {
				// Steps zero time, so bodies keep their positions while paused.
				world.step(0, 0, 0);
			} else {
				if (!yaPoblo) {
					populate();
					musicaMundo.setLooping(true);
					tocaMusica();
					yaPoblo = true;
				} else {
					contadorTiempo += deltaT;
					// Win: the spawn schedule has passed tiempoMaximoNivel and the stage holds at
					// most 2 + numeroObstaculos actors.
					if (tiempoAparecerEnemigos > tiempoMaximoNivel
							&& stage.getActors().size <= 2 + numeroObstaculos) {
						gano = true;
					}
					if (gano) {
						if (!guardoPartida) {
							terminoSimulacion();
							// Records the next level number as reached.
							GuardaPartidas.guardaPartidaActual(MenuNiveles.NIVEL_SELECCIONADO+1);
							sonidoVictoria.play();
							if(MenuNiveles.NIVEL_SELECCIONADO==MenuNiveles.NUMERO_NIVELES){
								WorldScreen.TERMINO_JUEGO=true;
							}
						}
						if (contadorTiempo > 3){
							terminarSimulacion = true;
						}
					} else {
						// Loss once HEARTS reaches zero; physics and spawning stop from then on.
						if (HEARTS <= 0) {							
							if (!guardoPartida) {
								terminoSimulacion();
								sonidoDerrota.play();						
							}
								if (contadorTiempo > 3){
									terminarSimulacion = true;
								}							
						} else {						
							world.step(deltaT, 3, 3);
							Personaje.DELTA = deltaT;
							Personaje.STATE_TIME += deltaT;

							if (contadorTiempo > tiempoAparecerEnemigos) {
								// The next wave comes after the increment plus a random 0 to 1
								// second; with 2 and 3, waves fall after 2 s, then between 5 and 6
								// s.
								tiempoAparecerEnemigos += incrementoTiempoAparecerEnemigos
										+ Math.random();
								colocadorEnemigos();
							}
							if (contadorTiempo > tiempoCambios) {
								// Every incrementoTiempoCambios seconds the wave size grows by
								// incrementoEnemigos, which may be fractional.
								tiempoCambios += incrementoTiempoCambios;
								numeroEnemigos += incrementoEnemigos;
							}
						}
					}
				}
			}
		}
	}

	private void tocaMusica() {
		if (!musicaMundo.isPlaying()) {
			musicaMundo.play();
		}
	}

	private void detenerMusica() {
		if(musicaMundo.isPlaying()){
			musicaMundo.stop();
		}
	}

	public void menuPause(final float xPantalla1, final float yPantalla1) {
		// Resume region: x between 2/3 and 5/6 of the width, y between 1/2 and 2/3 of the height.
		if (xPantalla1 > AnimatedGameSoundboardScreen.WIDTH / 2
				+ AnimatedGameSoundboardScreen.WIDTH / 4
				- AnimatedGameSoundboardScreen.WIDTH / 12
				&& xPantalla1 < AnimatedGameSoundboardScreen.WIDTH / 2
						+ AnimatedGameSoundboardScreen.WIDTH / 4
						- AnimatedGameSoundboardScreen.WIDTH / 12
						+ AnimatedGameSoundboardScreen.WIDTH / 6
				&& yPantalla1 < AnimatedGameSoundboardScreen.HEIGHT / 2
						+ AnimatedGameSoundboardScreen.HEIGHT / 6
				&& yPantalla1 > AnimatedGameSoundboardScreen.HEIGHT / 2) {
			PAUSE = false;
		} else if (xPantalla1 > AnimatedGameSoundboardScreen.WIDTH / 2
				- AnimatedGameSoundboardScreen.WIDTH / 4
				- AnimatedGameSoundboardScreen.WIDTH / 12
				&& xPantalla1 < AnimatedGameSoundboardScreen.WIDTH / 2
						- AnimatedGameSoundboardScreen.WIDTH / 4
						- AnimatedGameSoundboardScreen.WIDTH / 12
						+ AnimatedGameSoundboardScreen.WIDTH / 6
				&& yPantalla1 < AnimatedGameSoundboardScreen.HEIGHT / 2
						+ AnimatedGameSoundboardScreen.HEIGHT / 6
				&& yPantalla1 > AnimatedGameSoundboardScreen.HEIGHT / 2) {
			terminarSimulacion = true;
		} else if (xPantalla1 < AnimatedGameSoundboardScreen.WIDTH / 6.0f
				&& yPantalla1 > AnimatedGameSoundboardScreen.HEIGHT * 0.8333333f) {
			SONIDO = !SONIDO;
			if (SONIDO) {
				tocaMusica();
			} else {
				detenerMusica();
			}
		} else if (xPantalla1 > AnimatedGameSoundboardScreen.WIDTH * 0.8333333f
				&& yPantalla1 > AnimatedGameSoundboardScreen.HEIGHT * 0.8333333f) {
			// The opposite corner opens an external page.
			Gdx.app.getNet().openURI("http://social.studio.example/page");
		} else {
			// Band between 1/8 and 1/4 of the height across the middle half of the width opens a
			// store search.
			if (yPantalla1 > AnimatedGameSoundboardScreen.HEIGHT * 0.125f
					&& yPantalla1 < AnimatedGameSoundboardScreen.HEIGHT * 0.25f
					&& xPantalla1 > AnimatedGameSoundboardScreen.WIDTH / 4.0f
					&& xPantalla1 < AnimatedGameSoundboardScreen.WIDTH * 0.75f) {
				Gdx.app.getNet().openURI("market://search?q=pub:examplestudio");
			}
		}
	}

	protected Vector2 obtenPosicionAleatoria() {
		// Random coordinate from 0.2 up to 0.8 of each dimension, keeping spawns a fifth away from
		// every edge.
		float posX = WIDTH_METROS * 0.6f * (float) Math.random()
				+ MINIMA_APARICION_X;
		float posY = HEIGHT_METROS * 0.6f * (float) Math.random()
				+ MINIMA_APARICION_Y;
		return new Vector2(posX, posY);
	}

	/**
	 * Called by update each time a wave is due.
	 */
	protected abstract void colocadorEnemigos();
}
