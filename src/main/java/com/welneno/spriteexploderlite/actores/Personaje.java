package com.welneno.spriteexploderlite.actores;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Clase generica que define un cuerpo para ser dibujado en el mundo box2d
 */
public abstract class Personaje extends Actor {


    //-------------------CONSTANTES------------------------//
    private static final float DENSIDAD_CUERPO = 1.0f;
    /**
     * Zero friction, so bodies slide along the walls and each other without slowing.
     */
    private static final float FRICCION_CUERPO = 0.0f;

    //-------------------VARIABLES ESTATICAS-----------------//
    public static float STATE_TIME = 0;
    /**
     * Shared by every character. They are not advanced here, so something outside must update them
     * each frame for animations and lifetimes to move.
     */
    public static float DELTA = 0;

    //-------------------VARIABLES------------------------//
    protected float contadorTiempoCamina;
    //cuerpo de este Personaje
    public Body cuerpo;
    //Direccion por defecto del Personaje
    public Direccion direccion = Direccion.ARRIBA;

    /**
     * Only IZQUIERDA changes drawing, by flipping the sprite; the other directions draw unflipped.
     */
    public enum Direccion {
        ARRIBA, ABAJO, IZQUIERDA, DERECHA
    }

    /**
     * Constructor por defecto
     * @param mundo : el mundo donde sera anadida este cuerpo
     * @param posicionInicial :la posicion del cuerpo inicial
     * @param ancho_cuerpo : el ancho del cuerpo
     * @param alto_cuerpo : el alto del cuerpo
     * @param tipoCuerpo : indica el tipo de cuerpo
     */
    public Personaje(World mundo, Vector2 posicionInicial, float ancho_cuerpo, float alto_cuerpo, BodyDef.BodyType tipoCuerpo) {
        //Creamos las definiciones del cuerpo
        BodyDef def = new BodyDef();
        //definimos el tipo de cuerpo
        def.type = tipoCuerpo;
        //definimos la posicion del cuerpo
        def.position.set(posicionInicial);
        //Creamos finalmente el cuerpo en el mundo
        cuerpo = mundo.createBody(def);
        //seteamos la forma del cuerpo (32 pixeles por metro)
        PolygonShape cuerpoShape = new PolygonShape();
        // setAsBox takes half sizes in metres: 64 by 32 pixels gives 1 by 0.5, which is a box of 2
        // by 1 metres.
        cuerpoShape.setAsBox(ancho_cuerpo / 2 / 32.0F, alto_cuerpo / 2 / 32.0F);
        //seteamos las propiedades fisicas del cuerpo
        FixtureDef cuerpoFixtureDef = new FixtureDef();
        //Definimos la forma del cuerpo con la forma creada anteriormente
        cuerpoFixtureDef.shape = cuerpoShape;
        //Definimos las propiedades fisicas del cuerpo
        cuerpoFixtureDef.density = DENSIDAD_CUERPO;
        // For dynamic bodies, density 1 makes mass equal to the box area in square metres.
        cuerpoFixtureDef.friction = FRICCION_CUERPO;
        // Not a sensor, so the body takes part in collisions rather than only reporting contacts.
        cuerpoFixtureDef.isSensor = false;
        //como ya hemos definido todas las propiedades del cuerpo la
        //definimos en el mundo creado
        cuerpo.createFixture(cuerpoFixtureDef);
        //Liberamos la memoria de la forma del cuerpo
        cuerpoShape.dispose();
    }

    /**
     * Metodo para eliminar la caja en el mundo
     */
    public void removerPersonaje() {
        // Box2D locks the world during a step, so this must run outside world.step and its contact
        // callbacks. cuerpo must not be used after it is destroyed.
        cuerpo.getWorld().destroyBody(cuerpo);
        remove();
    }

    /**
     * Dibuja las texturas en el escenario
     *
     * @param spriteBatch (Su celda) -> necesario para dibujar el cuerpo y el sprite
     * @param parentAlpha : nada se utiliza
     * @param sprite
     * @param animacion   : la animacion para dibujar
     */
    protected void draw(Batch spriteBatch, float parentAlpha, Sprite sprite, Animation<TextureRegion> animacion) {
        // update runs first, so a direction or state change it makes shows in this same frame.
        update();
        sprite.setRegion(animacion.getKeyFrame(STATE_TIME, true));
        // setRegion copies the frame's coordinates on every call, so this flip applies once per
        // frame and never builds up.
        switch (direccion) {
            case IZQUIERDA:
                sprite.flip(true, false);
                break;
        }
        //le damos la posicion al cuerpo y al sprite
        this.setX(cuerpo.getPosition().x * 32.0F - sprite.getWidth() / 2);
        this.setY(cuerpo.getPosition().y * 32.0F - sprite.getHeight() / 2);
        sprite.setPosition(cuerpo.getPosition().x * 32.0F - sprite.getWidth() / 2,
                cuerpo.getPosition().y * 32.0F - sprite.getHeight() / 2);
        sprite.draw(spriteBatch);
    }

    /**
     * Dibuja las texturas en el escenario
     *
     * @param spriteBatch (Su celda) -> necesario para dibujar el cuerpo y el sprite
     * @param parentAlpha : nada se utiliza
     * @param sprite
     * @param textura  : la textura para dibujar
     */
    protected void draw(Batch spriteBatch, float parentAlpha, Sprite sprite, Texture textura) {
        update();
        // Uses the whole texture, with no flip for direction.
        sprite.setRegion(textura);
        //le damos la posicion al cuerpo y al sprite
        this.setX(cuerpo.getPosition().x * 32.0F - sprite.getWidth() / 2);
        this.setY(cuerpo.getPosition().y * 32.0F - sprite.getHeight() / 2);
        sprite.setPosition(cuerpo.getPosition().x * 32.0F - sprite.getWidth() / 2,
                cuerpo.getPosition().y * 32.0F - sprite.getHeight() / 2);
        sprite.draw(spriteBatch);
    }

    /**
     * metodo para actualizar la informacion del Personaje
     */
    protected abstract void update();
}
