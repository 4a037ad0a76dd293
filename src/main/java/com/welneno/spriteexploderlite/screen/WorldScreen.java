/*
 * Runs one level: it builds a zero-gravity Box2D World and an AssetManager, then picks the
 * Simulador subclass matching MenuNiveles.NIVEL_SELECCIONADO. Each frame, update copies the
 * simulator's finish flag into isDone, steps the simulation and then passes it to Control for
 * input. draw shows a loading curtain until the simulator reports it is populated. After that it
 * shows the pause menu with ads while Simulador.PAUSE is set, and otherwise the stage with ads
 * hidden. dispose resets the level choice and frees the world, the assets and the curtain.
 */
package com.welneno.spriteexploderlite.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.spriteexploderlite.IActivityRequestHandler;
import com.welneno.spriteexploderlite.actores.CortinillaLoading;
import com.welneno.spriteexploderlite.actores.MenuPause;
import com.welneno.spriteexploderlite.simulacion.Simulador;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld1;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld10;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld11;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld12;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld13;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld14;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld15;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld16;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld17;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld18;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld19;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld2;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld20;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld3;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld4;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld5;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld6;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld7;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld8;
import com.welneno.spriteexploderlite.simulacion.SimuladorWorld9;
import com.welneno.spriteexploderlite.util.Control;

public class WorldScreen extends AnimatedGameSoundboardScreen {

    /**
     * The same object as the inherited stage, cast to Control so it can feed input to the
     * simulator.
     */
    public Control control;
    public World world;
    public AssetManager assetManager;

    /**
     * draw uses this whenever Simulador.PAUSE is true, so it must be assigned before the game
     * pauses.
     */
    public static MenuPause MENU_PAUSE;
    public static boolean TERMINO_JUEGO;

    private final CortinillaLoading cortinillaLoading;
    private IActivityRequestHandler myRequestHandler;
    private Simulador simulador;

    public WorldScreen(IActivityRequestHandler handler) {

        myRequestHandler = handler;

        Gdx.input.setCatchBackKey(true);

        // The cast requires the base class to have created a Control as its stage.
        control = (Control)stage;

        // Gravity is (0,0), and the second argument turns off body sleeping.
        world = new World(new Vector2(0,0), false);
        assetManager = new AssetManager();

        // Levels 1–20 each map to their own simulator, built on this screen's stage, assets and
        // world.
        switch(MenuNiveles.NIVEL_SELECCIONADO) {

            case 1:
                simulador = new SimuladorWorld1(stage, assetManager, world);
                break;
            case 2:
                simulador = new SimuladorWorld2(stage, assetManager, world);
                break;
            case 3:
                simulador = new SimuladorWorld3(stage, assetManager, world);
                break;
            case 4:
                simulador = new SimuladorWorld4(stage, assetManager, world);
                break;
            case 5:
                simulador = new SimuladorWorld5(stage, assetManager, world);
                break;
            case 6:
                simulador = new SimuladorWorld6(stage, assetManager, world);
                break;
            case 7:
                simulador = new SimuladorWorld7(stage, assetManager, world);
                break;
            case 8:
                simulador = new SimuladorWorld8(stage, assetManager, world);
                break;
            case 9:
                simulador = new SimuladorWorld9(stage, assetManager, world);
                break;
            case 10:
                simulador = new SimuladorWorld10(stage, assetManager, world);
                break;
            case 11:
                simulador = new SimuladorWorld11(stage, assetManager, world);
                break;
            case 12:
                simulador = new SimuladorWorld12(stage, assetManager, world);
                break;
            case 13:
                simulador = new SimuladorWorld13(stage, assetManager, world);
                break;
            case 14:
                simulador = new SimuladorWorld14(stage, assetManager, world);
                break;
            case 15:
                simulador = new SimuladorWorld15(stage, assetManager, world);
                break;
            case 16:
                simulador = new SimuladorWorld16(stage, assetManager, world);
                break;
            case 17:
                simulador = new SimuladorWorld17(stage, assetManager, world);
                break;
            case 18:
                simulador = new SimuladorWorld18(stage, assetManager, world);
                break;
            case 19:
                simulador = new SimuladorWorld19(stage, assetManager, world);
                break;
            case 20:
                simulador = new SimuladorWorld20(stage, assetManager, world);
                break;
            default:
                // Any other value, including 0 when no level was chosen, leaves simulador unset
                // and ends the screen at once.
                isDone = true;
        }

        cortinillaLoading = new CortinillaLoading();
    }

    public void update(float dt) {

        // The flag is read before stepping, so a finish raised during this step ends the screen on
        // the next frame.
        isDone = simulador.terminarSimulacion;

        this.simulador.update(dt);
        // Input is applied after the step, using the simulator's updated state.
        control.getInput(simulador);
    }
    public void draw(float dt) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0,0,0,0);

        // While yaPoblo is false, only the loading curtain is drawn, with the stage's batch.
        if(!simulador.yaPoblo) {
            cortinillaLoading.draw(stage.getBatch(), dt);
        }
        else if(Simulador.PAUSE) {

            MENU_PAUSE.draw((SpriteBatch) stage.getBatch());
            // Ads are shown only while paused and are hidden again as soon as normal drawing
            // resumes.
            myRequestHandler.showAdMobAds(true);
        }
        else {
            stage.draw();
            myRequestHandler.hideAds(true);
        }
    }
    public void dispose() {
        super.dispose();
        // Clears the level choice so that returning to the menu starts with no level selected.
        MenuNiveles.NIVEL_SELECCIONADO = 0;
        assetManager.dispose();
        cortinillaLoading.dispose();
        world.dispose();
    }
}
