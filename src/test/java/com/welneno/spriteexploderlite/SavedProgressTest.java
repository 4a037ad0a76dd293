/*
 * Checks how GuardaPartidas stores the highest level reached: a file named NOMBRE_ARCHIVO_SAVE in
 * libGDX local storage, holding letters rather than digits. Saving a lower level keeps the stored
 * one, and a level above 20 is not stored. A file whose content can't be read back as a level, or
 * a blank one, loads as level 1.
 */
package com.welneno.spriteexploderlite;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.welneno.spriteexploderlite.device.Phone;
import com.welneno.spriteexploderlite.util.GuardaPartidas;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The highest level reached, kept in local storage in the file's digit letters. */
@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {

    private File save;

    @Before
    public void startApp() {
        // The app is started only so that Gdx.files exists; the Phone itself isn't kept.
        new Phone().start();
        save = new File(Gdx.files.getLocalStoragePath() + GuardaPartidas.NOMBRE_ARCHIVO_SAVE);
    }

    @Test
    public void keepsTheHighestLevelInDigitLettersAndNothingAboveTwenty() throws Exception {
        assertEquals(1, GuardaPartidas.cargaPartidas());
        GuardaPartidas.guardaPartidaActual(12);
        // trim drops any line ending written after the letters.
        assertEquals("cu", Files.readString(save.toPath()).trim());
        assertEquals(12, GuardaPartidas.cargaPartidas());
        GuardaPartidas.guardaPartidaActual(5);
        // A lower level leaves 12 in place.
        assertEquals(12, GuardaPartidas.cargaPartidas());
        GuardaPartidas.guardaPartidaActual(20);
        assertEquals("ux", Files.readString(save.toPath()).trim());
        // 21 is refused, so 20 stays.
        GuardaPartidas.guardaPartidaActual(21);
        assertEquals(20, GuardaPartidas.cargaPartidas());
    }

    @Test
    public void damagedOrEmptyFileMeansLevelOne() throws Exception {
        // Neither this content nor a lone line ending reads as a level, so both load as level 1.
        Files.writeString(save.toPath(), "c7\n");
        assertEquals(1, GuardaPartidas.cargaPartidas());
        Files.writeString(save.toPath(), "\n");
        assertEquals(1, GuardaPartidas.cargaPartidas());
    }
}
