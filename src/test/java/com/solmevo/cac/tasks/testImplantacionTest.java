/*
 * Tests the testImplantacion Ant task end to end, plus three of its helper methods called
 * directly. Each test builds a fake deployment tree under /aplic/<app> and /config/<app> with
 * escribir, runs the example build.xml through Ant, captures what it prints, and checks for the
 * expected SI/NO lines. The app name carries System.nanoTime(), so each test's folders are
 * distinct, and borrar removes both trees after every test.
 */
package com.solmevo.cac.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.After;
import org.junit.Test;

public class testImplantacionTest {
	/**
	 * JUnit 4 creates a new instance for each test method, so every test gets its own app name and
	 * folders.
	 */
	private final String app = "prueba" + System.nanoTime();
	/**
	 * Ends with a slash, so module paths can be appended straight on, e.g. ear +
	 * "okWar/WEB-INF/web.xml".
	 */
	private final String ear = "/aplic/" + app + "/java/javs/" + app + "EAR/";
	private final String config = "/config/" + app + "/";

	/**
	 * Runs even when a test fails, so a failed run leaves no folders behind.
	 */
	@After
	public void borrar() {
		borrar(new File("/aplic/" + app));
		borrar(new File(config));
	}

	private static void borrar(File f) {
		// listFiles returns null for a plain file or a missing path, which ends the recursion.
		// Children are removed first because File.delete fails on a non-empty directory.
		File[] hijos = f.listFiles();
		if (hijos != null)
			for (File h : hijos)
				borrar(h);
		f.delete();
	}

	private static File escribir(String ruta, String contenido) throws IOException {
		File f = new File(ruta);
		// Creates any missing parent folders, so one call can write a file at any depth.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), contenido.getBytes("UTF-8"));
		return f;
	}

	/** Ejecuta el build.xml de ejemplo en Ant, como un usuario, y devuelve lo que imprime la tarea. */
	private String ejecutarEjemplo() {
		Project proyecto = new Project();
		proyecto.init();
		// A user property cannot be overridden by a property set in build.xml, so the build uses
		// this test's app name.
		proyecto.setUserProperty("app", app);
		ProjectHelper.configureProject(proyecto, new File("ejemplo/build.xml"));
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(impreso, true));
		try {
			proyecto.executeTarget(proyecto.getDefaultTarget());
		} finally {
			// Restored in finally, so a BuildException from the target does not leave System.out
			// redirected for later tests.
			System.setOut(salida);
		}
		return impreso.toString();
	}

	@Test
	public void laTareaInformaCadaFiltroEnAnt() throws IOException {
		// okWar y okEJB estan completos, malWar y malEJB no
		escribir(ear + "okWar/WEB-INF/web.xml", "N38FiltroValidacionCS opUno.xml");
		escribir(ear + "okWar/WEB-INF/OperacionesPresentacion/opUno.xml", "");
		escribir(ear + "okWar/WEB-INF/OperacionesPresentacion/opDos.xml", "");
		escribir(ear + "okWar/WEB-INF/tld/ejieFramework-html.tld", "");
		escribir(ear + "okWar/WEB-INF/lib/displaytag-1.0-b2.jar", "");
		escribir(ear + "okWar/WEB-INF/configuracionTiles.xml", "");
		escribir(ear + "okWar/WEB-INF/configuracionMenus.xml", "");
		escribir(ear + "malWar/WEB-INF/web.xml", "");
		// Only okWar is listed, so malWar must be reported as missing from application.xml.
		escribir(ear + "META-INF/application.xml", "<web-uri>okWar</web-uri>");
		escribir(ear + "okEJB/okEJB/Clase.class", "");
		escribir(ear + "okEJB/META-INF/ejb-jar.xml", "");
		// An empty directory, so both of its expected subfolders are reported as missing.
		new File(ear + "malEJB").mkdirs();
		escribir("/aplic/" + app + "/lib/otra.jar", "");
		// This file holds all three words and the one under viejo holds only one, so the test
		// expects both a SI line and a NO line for the same file name.
		escribir(config + app + "Config.properties", "dominio adminServerURL manejado");
		escribir(config + "viejo/" + app + "Config.properties", "dominio");
		// Mentions okEJB only, which makes okEJB registered and malEJB not.
		escribir(config + "configuracionOI.xml", "okEJB");
		escribir(config + app + ".properties", "ruta=/datos/" + app + "/log");
		escribir(config + "configuracionLogs_aplicacion.xml", "");
		// Names only the logs file, so the logs entry gets SI and the trace entry gets NO.
		escribir(config + "GestorArranqueConfiguracion_aplicacion.xml", "configuracionLogs_aplicacion.xml");

		String salida = ejecutarEjemplo();

		for (int i = 1; i <= 10; i++)
			assertTrue("FILTRO " + i, salida.contains("***** FILTRO " + i + ":"));
		String[] lineas = {
			"okWar/WEB-INF/web.xml SI tiene el filtro de XLNets",
			"malWar/WEB-INF/web.xml NO tiene el filtro de XLNets",
			"application.xml SI tiene el modulo okWar",
			"application.xml NO tiene el modulo malWar",
			"Libreria: " + ear + "okWar/WEB-INF/lib/displaytag-1.0-b2.jar",
			"Libreria: /aplic/" + app + "/lib/otra.jar",
			app + "Config.properties SI contiene los atributos",
			app + "Config.properties NO contiene los atributos",
			"Para el EJB okEJB SI existe un subdirectorio okEJB",
			"Para el EJB okEJB SI existe un subdirectorio META-INF",
			"Para el EJB malEJB NO existe un subdirectorio malEJB",
			"Para el EJB malEJB NO existe un subdirectorio META-INF",
			"SI existe la carpeta de operaciones de presentacion para el WAR okWar",
			"NO existe la carpeta de operaciones de presentacion para el WAR malWar",
			"El opUno.xml SI existe en el web.xml del WAR okWar",
			"El opDos.xml NO existe en el web.xml del WAR okWar",
			"SI existe el fichero configuracionOI.xml",
			"El EJB okEJB SI esta registrado",
			"El EJB malEJB NO esta registrado",
			"NO Existe el fichero de mapasAplicacion.xml",
			"SI existe la ruta datos/" + app + "/log",
			"SI existe la entrada configuracionLogs_aplicacion.xml",
			"NO existe la entrada configuracionTraza_aplicacion.xml",
			"SI Existe el fichero de configuracionLogs_aplicacion.xml",
			"NO Existe el fichero de configuracionTraza_aplicacion.xml",
			"SI Existe el fichero ejieFramework-html.tld en el WAR okWar",
			"NO Existe el fichero ejieFramework-html.tld en el WAR malWar",
			"SI Existe el fichero displaytag-1.0-b2.jar en el WAR okWar",
			"NO Existe el fichero configuracionTiles.xml en el WAR malWar",
			"SI Existe el fichero configuracionMenus.xml en el WAR okWar"};
		// Only containment is checked, so the order of the lines and any extra output do not
		// matter.
		for (String linea : lineas)
			assertTrue(linea, salida.contains(linea));
	}

	@Test
	public void unaAplicacionSinDesplegarSoloDiceNo() {
		// Nothing is written first, so every check must find its target missing.
		String salida = ejecutarEjemplo();
		assertTrue(salida.contains("***** FILTRO 10:"));
		assertTrue(salida.contains("NO existe el fichero configuracionOI.xml"));
		assertTrue(salida.contains("NO existe el fichero " + app + ".properties"));
		// (?s) lets . span newlines so the pattern covers the whole output, and \b means only a
		// standalone SI fails the test, not words that merely contain it.
		assertFalse(salida.matches("(?s).*\\bSI\\b.*"));
	}

	@Test
	public void getFicherosBuscaPorSufijoYSoloBajaSiEsRecursiva() throws IOException {
		// myweb.xml counts because the search is by suffix. web.txt does not end in web.xml.
		File propio = escribir(config + "myweb.xml", "");
		File hondo = escribir(config + "a/web.xml", "");
		escribir(config + "web.txt", "");
		testImplantacion tarea = new testImplantacion();

		ArrayList plana = tarea.getFicheros(config, "web.xml", false);
		assertEquals(1, plana.size());
		assertEquals(propio, plana.get(0));
		// Los resultados se acumulan en resultFiles hasta que alguien lo vacia
		ArrayList recursiva = tarea.getFicheros(config, "web.xml", true);
		assertTrue(recursiva == tarea.resultFiles);
		// 3 is the one file kept from the flat call plus myweb.xml and a/web.xml found by the
		// recursive one.
		assertEquals(3, recursiva.size());
		assertTrue(recursiva.contains(hondo));
		// Without this, the leftover results would be counted in the next call.
		tarea.resultFiles.clear();
		assertEquals(0, tarea.getFicheros(config + "falta/", "web.xml", true).size());
	}

	@Test
	public void leeElArchivoYBuscaSuContenido() throws Exception {
		File f = escribir(config + "datos.txt", "dominio=uno\nmanejado");
		testImplantacion tarea = new testImplantacion();
		// The bytes come back exactly as written, newline included.
		assertArrayEquals("dominio=uno\nmanejado".getBytes("UTF-8"), tarea.leerArchivoOrigen(f));
		assertTrue(tarea.buscarContenido(f, "manejado"));
		assertFalse(tarea.buscarContenido(f, "adminServerURL"));
		// A missing file gives false rather than an exception.
		assertFalse(tarea.buscarContenido(new File(config + "falta.txt"), "dominio"));
	}
}
