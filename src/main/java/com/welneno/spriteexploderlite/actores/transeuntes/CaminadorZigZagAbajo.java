package com.welneno.spriteexploderlite.actores.transeuntes;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.actores.Personaje;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;

/**
 * Subclase de transeúnte que realiza un recorrido hacia abajo, en zig-zag.
 *
 */
public class CaminadorZigZagAbajo extends Transeunte {

    private static float VELOCIDAD_LINEAL;
    private Animation animacionCaminadorZigZagAbajo;
    private static final float AVANCE_Y;
    private static final float AVANCE_X;
    private float destinoXActual;
    private float destinoYActual;
    private boolean direccionIzquierda;
    /**
     * When true, the walker is on its downward leg. When false, it is on its horizontal leg.
     */
    private boolean avanceAbajo;

    static {
        if (AnimatedGameSoundboardScreen.HEIGHT <= 300) {
            VELOCIDAD_LINEAL = 2f;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 500) {
            VELOCIDAD_LINEAL = 2.5F;
        } else if (AnimatedGameSoundboardScreen.HEIGHT <= 700) {
            VELOCIDAD_LINEAL = 3f;
        } else {
            VELOCIDAD_LINEAL = 4.5F;
        }

        // Step sizes are in meters. For example, WIDTH 480 gives 32 px, which is 1 m, and HEIGHT
        // 768 gives 64 px, which is 2 m.
        AVANCE_X = AnimatedGameSoundboardScreen.WIDTH / 15 / 32f;
        AVANCE_Y = AnimatedGameSoundboardScreen.HEIGHT / 12 / 32f;
    }

    /**
     * The walker alternates horizontal and downward legs, starting with a horizontal one.
     */
    public CaminadorZigZagAbajo(World world, Vector2 posicionInicial, Stage stage, Animation animacion) {

        super(world, posicionInicial, stage);

        // Inicializar animaciones
        animacionCaminadorZigZagAbajo = animacion;

        // Guardar dirección del personaje
        direccion = Personaje.Direccion.ABAJO;

        // Definir destino X del personaje
        if (Math.random() > 0.5d) {
            // The side is chosen once at random. direccionIzquierda never changes afterwards, so
            // every horizontal leg goes the same way.
            destinoXActual = posicionInicial.x + AVANCE_X;
        } else {
            destinoXActual = posicionInicial.x - AVANCE_X;
            direccionIzquierda=true;
        }

        // Definir destino Y del personaje
        destinoYActual = posicionInicial.y - AVANCE_Y;

    }

    @Override
    protected void update() {
        super.update();
        // A walker that exploded or left the screen has no body any more.
        if (getStage() == null) return;

        Vector2 posicionHeroe = cuerpo.getPosition();
        if (!avanceAbajo) {

            // Avanzar hasta el destino zig-zag actual
            if(direccionIzquierda){
                cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
            } else {
                cuerpo.setLinearVelocity(VELOCIDAD_LINEAL, 0);
            }


            // Ver si se ha llegado al destino zig-zag
            if (posicionHeroe.x > (destinoXActual - 0.2f) && posicionHeroe.x < (destinoXActual + 0.2f)) {

                // Si se ha llegado al destino, avanzar hacia abajo
                avanceAbajo = true;

                // Calcular nuevo destino X
                if(direccionIzquierda){
                    // The next X target is one step further the same way. Starting at x 5 with
                    // AVANCE_X 1, the targets are 4, 3, 2 and so on.
                    destinoXActual=destinoXActual-AVANCE_X;
                } else {
                    destinoXActual= destinoXActual+AVANCE_X;
                }
            }

        } else {

            // Avanzar hacia abajo un step
            cuerpo.setLinearVelocity(0, -VELOCIDAD_LINEAL);

            // Ver si se ha llegado al destino zig-zag
            if (posicionHeroe.y > (destinoYActual - 0.2f) && posicionHeroe.y < (destinoYActual + 0.2f)) {

                // Si se ha llegado al destino, avanzar en horizontal
                avanceAbajo = false;

                // Calcular nuevo destino Y
                destinoYActual = destinoYActual - AVANCE_Y;
            }
        }
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw(spriteBatch, parentAlpha, TRANSEUNTE_SPRITE, animacionCaminadorZigZagAbajo);
    }

}
