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

/**
 * Clase encargada de crear el cuerpo de explosion.
 */
public class Explosion extends Personaje {

    //-------------------VARIABLES ESTATICAS-----------------//
    public static Animation<TextureRegion> ANIMACION_EXPLOSION;
    /**
     * Must be loaded before any Explosion is built, because the constructor plays it.
     */
    public static Sound SONIDO_EXPLOSION;

    //-------------------CONSTANTES------------------------//
    private static final float TIEMPO_MAXIMO_EXPLOSION = 0.5f;
    /**
     * A static body does not move under gravity, but its fixture is not a sensor, so moving bodies
     * still collide with it.
     */
    private static final BodyDef.BodyType BODY_TYPE = BodyDef.BodyType.StaticBody;

    //-------------------VARIABLES------------------------//
    //Tiempo que lleva la explosion viva
    private float aliveTime = 0;
    //Sprite de la explosion
    private Sprite spriteExplosion;

    /**
     * Constructor por defecto
     *
     * @param mundo          : el mundo donde sera creado el cuerpo de la explosion
     * @param posicionInicial :la posicion que tendra la explosion en el mundo
     * @param stage          : el stage donde se dibujara la explosion
     * @param ancho          : el ancho de la explosion
     * @param alto           : el alto de la explosion
     */
    public Explosion(World mundo, Vector2 posicionInicial, Stage stage, float ancho, float alto) {
        // Position is in metres; ancho and alto are in pixels and are divided by 32 when the box
        // is built.
        super(mundo, posicionInicial, ancho, alto, BODY_TYPE);
        spriteExplosion = new Sprite();
        spriteExplosion.setSize(ancho, alto);
        SONIDO_EXPLOSION.play();
        // Once it is added, the stage calls draw every frame, and draw is also what ages the
        // explosion.
        stage.addActor(this);
    }

    /**
     * Dibuja la explosion en el escenario
     *
     * @param spriteBatch (Su celda) -> necesario para dibujar la explosion en el mundo
     * @param parentAlpha
     */
    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // Lifetime only advances while the stage draws this actor.
        update();
        // The frame comes from the shared STATE_TIME, so every explosion shows the same frame and
        // none starts at frame 0 of its own.
        spriteExplosion.setRegion(ANIMACION_EXPLOSION.getKeyFrame(STATE_TIME, true));
        //le damos la posicion al cuerpo y al sprite
        this.setX(this.cuerpo.getPosition().x * 32.0F - spriteExplosion.getWidth() / 2);
        this.setY(this.cuerpo.getPosition().y * 32.0F - spriteExplosion.getHeight() / 2);
        spriteExplosion.setPosition(cuerpo.getPosition().x * 32.0F - spriteExplosion.getWidth() / 2,
                cuerpo.getPosition().y * 32.0F - spriteExplosion.getHeight() / 2);

        spriteExplosion.draw(spriteBatch);
    }

    /**
     * actualizamos la informacion de la explosion
     */
    @Override
    protected void update() {
        aliveTime += DELTA;
        // Removed on the first frame after 0.5 seconds of the shared DELTA have added up.
        if (aliveTime > TIEMPO_MAXIMO_EXPLOSION) {
            this.removerPersonaje();
        }
    }
}
