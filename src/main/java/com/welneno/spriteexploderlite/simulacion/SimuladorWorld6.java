/*
 * Configures a harder level of the simulation on the Simulador base. It picks seven walker
 * sprites, places one cactus obstacle and uses longer timings than World5. The constructor calls
 * cargaRecursos, which loads the Kratos downward sheet at once to pass to the base, queues the
 * rest, and sets the difficulty values. asignaRecursos turns the queued textures into animations
 * and the cactus texture once they are loaded. colocadorObstaculos and colocadorEnemigos then rely
 * on those fields being set.
 */
package com.welneno.spriteexploderlite.simulacion;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.obstaculos.ObstaculoEstatico;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorZigZagArriba;
import com.welneno.spriteexploderlite.util.AnimacionHelper;

public class SimuladorWorld6 extends Simulador {

    /**
     * Only animacionKratosAbajo is set before asignaRecursos; the other six are null until it
     * runs.
     */
    private Animation animacionKratosLados, animacionKratosAbajo, animacionGirl1Lados, animacionGirl4Abajo, animacionGirl6Lados,
            animacionGirl8Arriba, animacionBoy12Lados;

    /**
     * Read in asignaRecursos and used by colocadorObstaculos, which would pass null if it ran
     * before that.
     */
    private Texture texturaCactus;

    public SimuladorWorld6(Stage stage, AssetManager assetManager, World world) {
        super(stage, assetManager, world);
        cargaRecursos();
    }

    public void cargaRecursos(){

        assetManager.load("img/transeunte/kratos2.png", Texture.class); //CARGAR TEXTURA AL ASSET MANAGER
        // Forces the Kratos downward texture to finish loading so the get just below succeeds.
        assetManager.finishLoading();
        animacionKratosAbajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/kratos2.png", Texture.class), 4, 1, 0.20f);

        // The base receives the Kratos downward animation; colocadorEnemigos also uses it for
        // zigzag-down walkers.
        super.cargaRecursos(animacionKratosAbajo);

        // Queued without finishLoading, so these textures can only be read once loading completes,
        // in asignaRecursos.
        assetManager.load("img/transeunte/kratos.png", Texture.class);

        assetManager.load("img/obstaculos/cactus.png", Texture.class);

        assetManager.load("img/transeunte/girl1.png", Texture.class);
        assetManager.load("img/transeunte/girl4.png", Texture.class);
        assetManager.load("img/transeunte/girl6.png", Texture.class);
        assetManager.load("img/transeunte/girl8.png", Texture.class);
        assetManager.load("img/transeunte/boy12.png", Texture.class);

        //CONFIGURACIÖN DE JUEGO
        this.numeroEnemigos = 2; // mete dificultad
        this.incrementoTiempoCambios = 10; // mete dificultad
        // The first change threshold equals one interval, 10.
        this.tiempoCambios = incrementoTiempoCambios;
        // Adds 0.5 to the base's value rather than setting it.
        this.incrementoEnemigos += (float)0.5; // mete dificultad
        // The level cap rises to 80 here, from 70 in World5.
        this.tiempoMaximoNivel = 80; // mete dificultad
        this.tiempoAparecerEnemigos = 2;
        this.incrementoTiempoAparecerEnemigos = 3; // mete dificultad

    }

    @Override
    protected void asignaRecursos(){

        animacionKratosLados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/kratos.png", Texture.class), 4, 1, 0.25f);
        animacionGirl1Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl1.png", Texture.class), 4, 1, 0.25f);
        animacionGirl4Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl4.png", Texture.class), 4, 1, 0.25f);
        animacionGirl6Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl6.png", Texture.class), 4, 1, 0.25f);
        animacionGirl8Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl8.png", Texture.class), 4, 1, 0.25f);
        animacionBoy12Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy12.png", Texture.class), 4, 1, 0.25f);

        // The texture is kept as is, not turned into an animation, because the obstacle takes a
        // Texture.
        texturaCactus = assetManager.get("img/obstaculos/cactus.png", Texture.class);

        // Runs after all fields above are assigned, so the base version can rely on them.
        super.asignaRecursos();
    }

    @Override
    protected void colocadorObstaculos() {
        // Centres the single cactus by halving both world dimensions in metres.
        new ObstaculoEstatico(world, new Vector2(Simulador.WIDTH_METROS /2, Simulador.HEIGHT_METROS /2), stage, texturaCactus);
        // Kept equal to the number of obstacles created just above; adding or removing one means
        // updating this count.
        numeroObstaculos = 1;
    }

    @Override
    protected void colocadorEnemigos() {
        //colocar enemigos
        float numAleatorio;
        float numAleatorio2;
        // One walker per pass, numeroEnemigos in total for each call.
        for (int i = 0; i < numeroEnemigos; i++) {
            numAleatorio = (float)Math.random();
            // Right, up, left and down get 10% each; zigzag down (0.40 to 0.70) and zigzag up
            // (0.70 and above) get 30% each. For example, 0.55 skips the first four tests and
            // makes a CaminadorZigZagAbajo.
            if(numAleatorio < 0.1){
                numAleatorio2 = (float)Math.random();
                // Cut points at 0.25, 0.50 and 0.75 give each of the four sideways sprites a 25%
                // share of this case.
                if(numAleatorio2 < 0.25){
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionGirl1Lados);
                } else if(numAleatorio2 < 0.50){
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionGirl6Lados);
                } else if(numAleatorio2 < 0.75){
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionKratosLados);
                } else {
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy12Lados);
                }
            } else if(numAleatorio < 0.20){
                new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionGirl8Arriba);
            } else if(numAleatorio < 0.30){
                // Same four-way split as the right-moving case, so both horizontal directions use
                // identical sprite odds.
                numAleatorio2 = (float)Math.random();
                if(numAleatorio2 < 0.25){
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionGirl1Lados);
                } else if(numAleatorio2 < 0.50){
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionGirl6Lados);
                } else if(numAleatorio2 < 0.75){
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionKratosLados);
                } else {
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy12Lados);
                }
            } else if(numAleatorio < 0.40){
                new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl4Abajo);
            } else if(numAleatorio < 0.70){
                new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionKratosAbajo);
            } else {
                new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionGirl8Arriba);
            }
        }
    }

}
