/*
 * Defines a static-body actor that draws a fixed texture and raises itself to the top of its
 * stage's drawing order each time it is drawn. The constructor builds the body through the parent
 * class, copies the start position and body size onto the actor, and adds the actor to the given
 * stage, so callers need no separate registration step. Drawing first runs update, which calls
 * toFront, then passes the shared sprite and this instance's texture to the inherited draw helper.
 */
package com.welneno.spriteexploderlite.actores.obstaculos;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Actor con textura estática que se pone al frente cada frame
 *
 */
public class Mancha extends Personaje {

    private static final BodyDef.BodyType BODY_TYPE = BodyDef.BodyType.StaticBody;
    /**
     * The drawn sprite covers a third of the screen on each axis, while the body passed to the
     * parent covers a quarter, so the image is larger than the collision area.
     */
    protected static final float MANCHA_ANCHO = AnimatedGameSoundboardScreen.WIDTH / 3.0F;
    protected static final float MANCHA_ALTO = AnimatedGameSoundboardScreen.HEIGHT / 3;
    protected static final float MANCHA_ANCHO_CUERPO = AnimatedGameSoundboardScreen.WIDTH / 4.0F;
    protected static final float MANCHA_ALTO_CUERPO = AnimatedGameSoundboardScreen.HEIGHT / 4.0F;
    /**
     * These sizes divide the body size by 32; for example, with a screen width of 480 the body is
     * 120 wide and 3.75 in these units.
     */
    public static final float MANCHA_ANCHO_METROS = MANCHA_ANCHO_CUERPO / 32;
    public static final float MANCHA_ALTO_METROS = MANCHA_ALTO_CUERPO / 32;
    /**
     * One sprite is shared by every Mancha, and only its size is fixed here; each draw call
     * supplies the instance texture.
     */
    protected static final Sprite MANCHA_SPRITE = new Sprite();


    static {

        MANCHA_SPRITE.setSize(MANCHA_ANCHO, MANCHA_ALTO);
    }

    private Texture texturaManchaEstatica;

    public Mancha(World world, Vector2 posicionInicial, Stage stage, Texture texturaManchaEstatica) {

        super(world, posicionInicial, MANCHA_ANCHO_CUERPO, MANCHA_ALTO_CUERPO, BODY_TYPE);

        // Preparar estado de actor
        setTouchable(Touchable.enabled);
        setVisible(true);
        setX(posicionInicial.x);
        setY(posicionInicial.y);
        setWidth(MANCHA_ANCHO_CUERPO);
        setHeight(MANCHA_ALTO_CUERPO);

        // Inicializar textura
        this.texturaManchaEstatica = texturaManchaEstatica;

        // Añadir mancha al escenario
        stage.addActor(this);

    }

    @Override
    protected void update() {
        // toFront moves this actor after its siblings in its parent, so it is drawn over the
        // actors added before it.
        toFront();
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        update();
        draw(spriteBatch, parentAlpha, MANCHA_SPRITE, texturaManchaEstatica);
    }

}
