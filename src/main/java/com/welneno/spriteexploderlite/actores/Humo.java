package com.welneno.spriteexploderlite.actores;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.transeuntes.Transeunte;

/**
 * Clase encargada de crear el cuerpo de humo.
 */
public class Humo extends Personaje {

    //-------------------VARIABLES ESTATICAS-----------------//
    public static Animation<TextureRegion> ANIMACION_HUMO;
    /**
     * Must be loaded before any Humo is built, because the constructor plays it.
     */
    public static Sound SONIDO_HUMO;

    //-------------------CONSTANTES------------------------//
    private static final float TIEMPO_MAXIMO_EXPLOSION = 0.5f;
    /**
     * Static body, so the smoke stays where it appears.
     */
    private static final BodyDef.BodyType BODY_TYPE = BodyDef.BodyType.StaticBody;
    //Personaje que vuelve al stage cuando termina el humo
    private final Personaje personaje;

    //-------------------VARIABLES------------------------//
    //Tiempo que lleva el humo vivo
    private float aliveTime = 0;
    //Sprite del humo
    private Sprite spriteHumo;

    /**
     * Constructor por defecto
     *
     * @param mundo          : el mundo donde sera creado el cuerpo del humo
     * @param posicionInicial :la posicion que tendra el humo en el mundo
     * @param stage          : el stage donde se dibujara el humo
     * @param anchoHumo      : el ancho del humo
     * @param altoHumo       : el alto del humo
     *
     * @param p              : el personaje que vuelve al stage cuando termina el humo
     */
    public Humo(World mundo, Vector2 posicionInicial, Stage stage, float anchoHumo, float altoHumo, Personaje p) {
        // anchoHumo and altoHumo are in pixels and are converted to metres in Personaje.
        super(mundo, posicionInicial, anchoHumo, altoHumo, BODY_TYPE);
        spriteHumo = new Sprite();
        spriteHumo.setSize(anchoHumo, altoHumo);
        SONIDO_HUMO.play();
        stage.addActor(this);
        // Set after addActor is safe, because draw, and so update, does not run until the stage
        // draws.
        this.personaje = p;
    }

    /**
     * Dibuja el humo en el escenario
     *
     * @param spriteBatch (Su celda) -> necesario para dibujar el humo en el mundo
     * @param parentAlpha
     */
    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        update();
        // The shared STATE_TIME picks the frame, so the smoke does not start at its first frame.
        spriteHumo.setRegion(ANIMACION_HUMO.getKeyFrame(STATE_TIME, true));
        //le damos la posicion al cuerpo y al sprite
        this.setX(this.cuerpo.getPosition().x * 32.0F - spriteHumo.getWidth() / 2);
        this.setY(this.cuerpo.getPosition().y * 32.0F - spriteHumo.getHeight() / 2);
        spriteHumo.setPosition(cuerpo.getPosition().x * 32.0F - spriteHumo.getWidth() / 2,
                cuerpo.getPosition().y * 32.0F - spriteHumo.getHeight() / 2);
        spriteHumo.draw(spriteBatch);
    }

    /**
     * actualizamos la informacion del humo
     */
    @Override
    protected void update() {
        // After more than 0.5 seconds of shared DELTA, the character is given back and the smoke
        // is removed.
        aliveTime += DELTA;
        if (aliveTime > TIEMPO_MAXIMO_EXPLOSION) {
            //Devolvemos el personaje al stage antes de quitar el humo
            this.getStage().addActor(personaje);
            this.removerPersonaje();
            // Only a Transeunte has entradaHumo cleared; any other Personaje is just put back on
            // the stage.
            if ( personaje instanceof Transeunte ) {
                //El transeunte ya no tiene humo de entrada
                ((Transeunte) personaje).entradaHumo = null;
            }
        }
    }
}
