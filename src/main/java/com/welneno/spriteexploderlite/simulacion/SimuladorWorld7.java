/*
 * Sets up a level on the Simulador base with seven walker sprites, three cactus obstacles and the
 * longest time cap of the three levels. The constructor calls cargaRecursos, which loads the
 * spider sheet synchronously for the base, queues the other sheets and the cactus, and sets
 * difficulty values. asignaRecursos converts the queued textures once loaded. colocadorObstaculos
 * places a row of cacti across the middle. colocadorEnemigos spreads walkers over six movement
 * kinds, most of them with a 50/50 or three-way sprite choice.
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

public class SimuladorWorld7 extends Simulador {

    /**
     * Only animacionSpiderLados exists before asignaRecursos; the rest are null until it runs.
     */
    private Animation animacionMageLados, animacionSpiderLados, animacionGirl12Abajo,animacionZorroAbajo, animacionGirl14Arriba,
            animacionGirl16Arriba, animacionBoy14Lados;

    /**
     * Set in asignaRecursos and used for all three obstacles.
     */
    private Texture texturaCactus;

    public SimuladorWorld7(Stage stage, AssetManager assetManager, World world) {
        super(stage, assetManager, world);
        cargaRecursos();
    }

    public void cargaRecursos(){

        //CARGAR ANIMACIÖN ANTES QUE DEMÁS, YA QUE DESPUÉS LA NECESITAREMOS EN EL SUPER
        assetManager.load("img/transeunte/spider.png", Texture.class); //CARGAR TEXTURA AL ASSET MANAGER
        // Blocks so the spider texture is ready for the get on the next line.
        assetManager.finishLoading();
        animacionSpiderLados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/spider.png", Texture.class), 4, 1, 0.20f);

        // The spider animation goes to the base and is also one of the three sideways sprites
        // below.
        super.cargaRecursos(animacionSpiderLados);


        // Only queued here, without a wait, so reading these textures is left to asignaRecursos.
        assetManager.load("img/transeunte/zorro.png", Texture.class);
        assetManager.load("img/transeunte/mage.png", Texture.class);
        assetManager.load("img/transeunte/girl12.png", Texture.class);
        assetManager.load("img/transeunte/girl14.png", Texture.class);
        assetManager.load("img/transeunte/girl16.png", Texture.class);
        assetManager.load("img/transeunte/boy14.png", Texture.class);

        // The cactus is queued with the walker sheets and read as a plain Texture later.
        assetManager.load("img/obstaculos/cactus.png", Texture.class);

        //CONFIGURACIÖN DE JUEGO
        this.numeroEnemigos = 2;
        this.incrementoTiempoCambios = 10; // ajustar dificultad
        // The first change threshold starts at one interval, 10.
        this.tiempoCambios = incrementoTiempoCambios;
        // Adds 0.5 to the inherited value rather than overwriting it.
        this.incrementoEnemigos += (float)0.5; // ajustar dificultad
        // A cap of 85, above the 80 of World6.
        this.tiempoMaximoNivel = 85; // ajustar dificultad
        this.tiempoAparecerEnemigos = 2;
        this.incrementoTiempoAparecerEnemigos = 3; // ajustar dificultad

    }

    @Override
    protected void asignaRecursos(){

        animacionMageLados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/mage.png", Texture.class), 4, 1, 0.25f);
        animacionGirl12Abajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl12.png", Texture.class), 4, 1, 0.25f);
        animacionGirl14Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl14.png", Texture.class), 4, 1, 0.25f);
        animacionGirl16Arriba = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/girl16.png", Texture.class), 4, 1, 0.25f);
        animacionZorroAbajo = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/zorro.png", Texture.class), 4, 1, 0.25f);
        animacionBoy14Lados = AnimacionHelper.getAnimacionFrames(assetManager.get("img/transeunte/boy14.png", Texture.class), 4, 1, 0.25f);


        // Needs the cactus fully loaded, like the animation reads above.
        texturaCactus = assetManager.get("img/obstaculos/cactus.png", Texture.class);

        // Called after every field is assigned so the base version sees them set.
        super.asignaRecursos();
    }

    @Override
    protected void colocadorObstaculos() {
        // The centre cactus sits at half the world width and half its height.
        new ObstaculoEstatico(world, new Vector2(Simulador.WIDTH_METROS /2, Simulador.HEIGHT_METROS /2), stage, texturaCactus);
        // Placing the centre at half the obstacle width puts its left side at x = 0, flush with
        // the left border.
        new ObstaculoEstatico(world, new Vector2(0 + Obstaculo.OBSTACULO_ANCHO_METROS /2, Simulador.HEIGHT_METROS /2), stage, texturaCactus);
        // Mirrors the left cactus: WIDTH_METROS minus half the obstacle width puts its right side
        // on the right border, all three sharing the same height.
        new ObstaculoEstatico(world, new Vector2(Simulador.WIDTH_METROS - Obstaculo.OBSTACULO_ANCHO_METROS /2, Simulador.HEIGHT_METROS /2), stage, texturaCactus);
        // Must match the three obstacles created above.
        numeroObstaculos = 3;
    }

    @Override
    protected void colocadorEnemigos() {
        //colocar enemigos
        float numAleatorio;
        float numAleatorio2;
        // Each pass spawns one walker, numeroEnemigos per call.
        for (int i = 0; i < numeroEnemigos; i++) {
            numAleatorio = (float)Math.random();
            // Right and up get 10% each; left, down, zigzag down and zigzag up get 20% each, in
            // bands ending at 0.40, 0.60, 0.80 and 1. For example, 0.75 passes the first four
            // tests, lands in the zigzag-down band and then picks zorro or girl12 by a second
            // draw.
            if(numAleatorio < 0.1){
                numAleatorio2 = (float)Math.random();
                // Three-way split at 0.33 and 0.66; the spider takes the slightly larger last
                // share of 0.34.
                if(numAleatorio2 < 0.33){
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionBoy14Lados);
                } else if(numAleatorio2 < 0.66){
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionMageLados);
                } else {
                    new CaminadorDerecha(world, obtenPosicionAleatoria(), stage, animacionSpiderLados);
                }
            } else if(numAleatorio < 0.2){
                numAleatorio2 = (float)Math.random();
                // Even split between the two upward sprites.
                if(numAleatorio2 < 0.5){
                    new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionGirl14Arriba);
                } else {
                    new CaminadorArriba(world, obtenPosicionAleatoria(), stage, animacionGirl16Arriba);
                }
            } else if(numAleatorio < 0.40){
                numAleatorio2 = (float)Math.random();
                if(numAleatorio2 < 0.33){
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionBoy14Lados);
                } else if(numAleatorio2 < 0.66){
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionMageLados);
                } else {
                    new CaminadorIzquierda(world, obtenPosicionAleatoria(), stage, animacionSpiderLados);
                }
            } else if(numAleatorio < 0.60){
                // The downward band draws from the same two sheets as the zigzag-down band, in
                // swapped order.
                numAleatorio2 = (float)Math.random();
                if(numAleatorio2 < 0.5){
                    new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl12Abajo);
                } else {
                    new CaminadorAbajo(world, obtenPosicionAleatoria(), stage, animacionZorroAbajo);
                }
            } else if(numAleatorio < 0.80){
                numAleatorio2 = (float)Math.random();
                if(numAleatorio2 < 0.5){
                    new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionZorroAbajo);
                } else {
                    new CaminadorZigZagAbajo(world, obtenPosicionAleatoria(), stage, animacionGirl12Abajo);
                }
            } else {
                // Any draw of 0.80 or more ends here, split evenly between the two upward sheets.
                numAleatorio2 = (float)Math.random();
                if(numAleatorio2 < 0.5){
                    new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionGirl14Arriba);
                } else {
                    new CaminadorZigZagArriba(world, obtenPosicionAleatoria(), stage, animacionGirl16Arriba);
                }
            }
        }
    }

}
