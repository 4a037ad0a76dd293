/*
 * Saves the highest level reached as one line in a save file, writing each decimal digit as a
 * substituted letter. guardaPartidaActual reads the stored value through cargaPartidas. It
 * rewrites the file only when the new level is higher than that value and within the level count.
 * Reading falls back to 1 when the file is missing or unreadable.
 */
package com.welneno.spriteexploderlite.util;

import com.badlogic.gdx.Gdx;
import com.welneno.spriteexploderlite.screen.MenuNiveles;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;

public class GuardaPartidas
{
	public static final String NOMBRE_ARCHIVO_SAVE = ".saveSpriteExploder";
	private static char[] numerosCifrados={'x','c','u','r','s','z','t','a','q','v'};  //0123456789
	
	private static final File obtenerFile()
	{
		StringBuilder	nombreFile=new StringBuilder();
		
		// Local storage is preferred; if neither local nor external storage is available, the
		// result is null.
		if (Gdx.files.isLocalStorageAvailable())			nombreFile.append(Gdx.files.getLocalStoragePath());
		else if (Gdx.files.isExternalStorageAvailable())	nombreFile.append(Gdx.files.getExternalStoragePath());
		else return null;
		
		nombreFile.append(NOMBRE_ARCHIVO_SAVE);
		
		return new File(nombreFile.toString());
	}
	
	private static final void guarda(String	datosAGuardar)
	{
		File file=obtenerFile();
		
		try
		{
			// Any failure is swallowed and nothing is saved, including a null file when no storage
			// exists.
			file.createNewFile();
			PrintWriter	pw=new PrintWriter(file);
			pw.println(datosAGuardar);
			pw.flush();
			pw.close();
		}
		catch(Exception error)
		{
			
		}
	}
	
	private static final String leer()
	{
		File	file=obtenerFile();
		String	contenido=null;
		
		if (file!=null && file.exists())
		{
			try
			{
				BufferedReader	br=new BufferedReader(new FileReader(file));
				// Only the first line is read, which matches the single line guarda writes.
				contenido=br.readLine();
				br.close();
			}
			catch (Exception error)
			{
				contenido=null;
			}
		}
		
		return contenido;
	}
	
	private static String cifraInfo(Integer numero)
	{
		String	numeroCadena=numero.toString();
		StringBuilder	cadenaCifrada=new StringBuilder();

		for (int i=0;i<numeroCadena.length();i++)
		{
			try
			{
				char	c=numeroCadena.charAt(i);
				// Each digit indexes the table, so 12 becomes "cu". A minus sign fails to parse,
				// which makes the whole result null.
				int		j=Integer.parseInt(c+"");
				cadenaCifrada.append(numerosCifrados[j]);
			}
			catch (Exception error)
			{
				return null;
			}
		}
		
		return cadenaCifrada.toString();
	}
	
	private static String decifraInfo(String cadenaCifrada)
	{
		StringBuilder	cadenaDecifrada=new StringBuilder();
		
		for (int i=0;i<cadenaCifrada.length();i++)
		{
			switch (cadenaCifrada.charAt(i))
			{
				case 'x':{cadenaDecifrada.append('0');break;}
				case 'c':{cadenaDecifrada.append('1');break;}
				case 'u':{cadenaDecifrada.append('2');break;}
				case 'r':{cadenaDecifrada.append('3');break;}
				case 's':{cadenaDecifrada.append('4');break;}
				case 'z':{cadenaDecifrada.append('5');break;}
				case 't':{cadenaDecifrada.append('6');break;}
				case 'a':{cadenaDecifrada.append('7');break;}
				case 'q':{cadenaDecifrada.append('8');break;}
				case 'v':{cadenaDecifrada.append('9');break;}
				// Any other character makes the whole string undecodable.
				default: return null;
			}
		}
		return cadenaDecifrada.toString();
	}
	
	public static int cargaPartidas()
	{
		String	conten=leer();
		if (conten!=null)
		{
			// A null or garbled decode makes parseInt throw, so the method falls back to level 1.
			try { return Integer.parseInt(decifraInfo(conten)); } catch (Exception pass) {}
		}
		return 1;
	}
	
	public static void guardaPartidaActual(int nivel)
	{
		if (nivel<=MenuNiveles.NUMERO_NIVELES)
		{
			try
			{
				int	nivelMaximoActual=cargaPartidas();
				if (nivelMaximoActual<nivel)
				{
					guarda(cifraInfo(nivel));
				}
			}
			catch (Exception pass)
			{
				
			}
		}
	}
}
