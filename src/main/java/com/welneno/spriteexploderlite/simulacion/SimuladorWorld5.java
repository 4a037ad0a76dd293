/*
 * Sets up one level of the simulation on top of the shared Simulador base: which walker sprites
 * appear, how likely each is, and the difficulty numbers. The constructor runs cargaRecursos. It
 * loads the mage sheet right away so its animation can be handed to the base, and only queues the
 * other four sheets. asignaRecursos later reads those queued textures, so it must run after the
 * asset manager has finished loading them. colocadorEnemigos uses the animation fields that
 * asignaRecursos fills, so enemies can only be placed after that step.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld5 extends Simulador {

    /**
     * animacionMageLados is set in cargaRecursos; the other four stay null until asignaRecursos
     * runs.
     */
    private Animation animacionMageLados, animacionMageArriba, animacionZombieLados, animacionGirl2Lados, animacionGirl10Abajo;

    public SimuladorWorld5(Stage stage, AssetManager assetManager, World world) {
        // cargaRecursos runs after the base constructor returns, so the base sees none of these
        // settings or animations while it is being built.
        super(stage, assetManager, world);
        cargaRecursos();
    }

    public void cargaRecursos(){

        //CARGAR ANIMACIÖN ANTES QUE DEMÁS, YA QUE DESPUÉS LA NECESITAREMOS EN EL SUPER
        assetManager.load("img/transeunte/mage.png", Texture.class); //CARGAR TEXTURA AL ASSET MANAGER
        // Blocks until every queued asset is loaded, so the get on the next line finds the mage
        // texture instead of throwing.
        assetManager.finishLoading();
        // This sheet uses 0.20f while every sheet read in asignaRecursos uses 0.25f.
        animacionMageLados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/mage.png", Texture.class), 4, 1, 0.20f);

        super.cargaRecursos(animacionMageLados);

        // These sheets are only queued, with no finishLoading afterwards, so reading them here
        // would fail; they are read in asignaRecursos.
        assetManager.load("img/transeunte/mage2.png", Texture.class);
        assetManager.load("img/transeunte/zombie1.png", Texture.class);
        assetManager.load("img/transeunte/girl2.png", Texture.class);
        assetManager.load("img/transeunte/girl10.png", Texture.class);

        //CONFIGURACIÖN DE JUEGO
        this.numeroEnemigos = 2;
        this.incrementoTiempoCambios = 9; //meter dificultad
        // The first change threshold starts equal to one interval, 9, rather than at zero.
        this.tiempoCambios = incrementoTiempoCambios;
        // Adds 0.4 to whatever value the base left in the field instead of replacing it.
        this.incrementoEnemigos += (float)0.4; //meter dificultad
        this.tiempoMaximoNivel = 70; //meter dificultad
        this.tiempoAparecerEnemigos = 2;
        this.incrementoTiempoAparecerEnemigos = 3; //meter dificultad

    }

    @Override
    protected void asignaRecursos(){

        // Each get needs its texture fully loaded, which is why these reads sit here and not in
        // cargaRecursos.
        animacionMageArriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/mage2.png", Texture.class), 4, 1, 0.25f);
        animacionZombieLados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/zombie1.png", Texture.class), 4, 1, 0.25f);
        animacionGirl2Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl2.png", Texture.class), 4, 1, 0.25f);
        animacionGirl10Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl10.png", Texture.class), 4, 1, 0.25f);

        // Called last, so the animations above are already set by the time the base version runs.
        super.asignaRecursos();
    }


    @Override
    protected void colocadorEnemigos() {
        //colocar enemigos
        float numAleatorio;
        float numAleatorio2;
        // Each pass spawns one walker, so numeroEnemigos (2 from cargaRecursos unless changed
        // later) walkers appear per call.
        for (int i = 0; i < numeroEnemigos; i++) {
            // Bands of 0.15 give 15% each to right, up, left and down, and the remaining 40% to
            // zigzag up. For example, 0.50 fails the first three tests and, being under 0.60,
            // makes a CaminadorAbajo with the girl10 sheet.
            numAleatorio = (float)Math.random();
            if(numAleatorio < 0.15){
                numAleatorio2 = (float)Math.random();
                // The cut points 0.33 and 0.66 split the sideways case into about a third per
                // sprite; the last sprite gets 0.34 of it.
                if(numAleatorio2 < 0.33){
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionMageLados);
                } else if(numAleatorio2 < 0.66){
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionZombieLados);
                } else {
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionGirl2Lados);
                }
            } else if(numAleatorio < 0.30){
                new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionMageArriba);
            } else if(numAleatorio < 0.45){
                numAleatorio2 = (float)Math.random();
                if(numAleatorio2 < 0.33){
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionMageLados);
                } else if(numAleatorio2 < 0.66){
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionZombieLados);
                } else {
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionGirl2Lados);
                }
            } else if(numAleatorio < 0.60){
                new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl10Abajo);
            } else {
                // Reached for any draw of 0.60 or more, so this is the most common walker; it
                // reuses the mage upward sheet.
                new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionMageArriba);
            }
        }
    }

}
