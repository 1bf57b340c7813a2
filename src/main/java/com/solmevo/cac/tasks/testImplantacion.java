/*
 * Ant task that audits the on-disk layout of one application, named by the app attribute, and
 * prints a SI or NO line per check to standard output. execute runs ten numbered checks in order;
 * each gathers files or directories whose names end with a given suffix through getFicheros, and
 * many then call buscarContenido, which reads a whole file through leerArchivoOrigen and looks for
 * a plain substring. getFicheros appends into the shared resultFiles list and returns that same
 * object, so callers clone the result and then clear the list before the next search. Later checks
 * reuse the WAR and EJB lists built in checks 2 and 5, so the checks depend on their order.
 */
package com.solmevo.cac.tasks;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Extends Ant's Task, so Ant calls execute when the task runs; the public no-argument constructor
 * lets Ant create the instance.
 */
public class testImplantacion extends Task {
	private String text;
	private String app;
	/**
	 * Accumulator shared by every getFicheros call on this instance: matches are appended here and
	 * this same list object is returned, so it keeps growing until a caller clears it.
	 */
	public ArrayList resultFiles  = new ArrayList();
	public testImplantacion() {
		super();
	}

	/**
	 * Ant calls this for the app attribute; execute concatenates the value into every path it
	 * builds, e.g. app abc gives /aplic/abc/java/javs/abcEAR/ and /config/abc/.
	 */
	public void setApp(String papp) {
		this.app = papp;
	}

	public String getApp() {
		return app;
	}

	//Se obtiene un array de ficheros cuyo nombre termina en nombreFichero, buscando recursivamente si se indica
	public ArrayList getFicheros(String directorio, String nombreFichero, boolean recursiva){
	  // A match is a suffix test on the bare name, and both files and directories can match: with
	  // nombreFichero "War", a directory named ventasWar is added, and so is a plain file named
	  // preWar. If directorio does not exist or is not a directory, nothing is added and the list
	  // comes back unchanged.
	  File work=new File(directorio);
	     if(work.isDirectory()){
	          File[] files=work.listFiles();
	          // listFiles gives no guaranteed order, so matches, and the printed lines built from
	          // them, may come in any order.
	          for(int i=0;i<files.length;i++){
	                if(files[i].getName().endsWith(nombreFichero)){
	                   resultFiles.add(files[i]);
	                }
	                // A directory can be added by the suffix test above and also descended into
	                // here when recursiva is true.
	                if(files[i].isDirectory() && recursiva){
	                   // The recursive call appends into this same resultFiles list and returns
	                   // it, so the assignment keeps the same object and matches from
	                   // subdirectories join those of the parent.
	                   resultFiles=getFicheros(files[i].getAbsolutePath(),nombreFichero,recursiva);
	                }
	         }
	     }
	     // Returns the shared field itself rather than a copy, so a caller that wants to keep the
	     // result must clone it before clearing.
	     return resultFiles;
	}
	
	/**
	 * Reads a whole file into one byte array sized from File.length; an error while opening or
	 * reading reaches the caller as an exception.
	 */
	public byte[] leerArchivoOrigen(File FileIn)
		throws Exception {
		FileInputStream f = null;

		//Abrir el archivo
		f = new FileInputStream(FileIn);

		byte[] archivo_bytes = new byte[(int) FileIn.length()];

		//Obtener los bytes del archivo
		int offset = 0;
		int numRead = 0;

		// read may return fewer bytes than requested, so the loop repeats until the buffer is full
		// or read returns -1 at end of stream; a 10-byte file read as 6 and then 4 bytes moves
		// offset from 0 to 6 to 10 and stops.
		while ((offset < archivo_bytes.length)
			&& ((numRead =
					f.read(archivo_bytes, offset, archivo_bytes.length - offset))
					>= 0)) {
			offset += numRead;
		}

		f.close();

		return archivo_bytes;
	}

	/**
	 * Tells whether the raw text of file contains s as a substring; nothing is parsed as XML or
	 * properties, so a match inside a comment or inside a longer word also counts.
	 */
	public boolean buscarContenido(File file, String s) {
		byte[] contenidoArchivo = null;
		String content = null;
		try {
			contenidoArchivo = leerArchivoOrigen(file);
			// The bytes are decoded with the platform default charset.
			content = new String(contenidoArchivo);
		}
		catch (Exception e) {
			// A read error is only printed; content stays null and the method answers false, so an
			// unreadable file reports the same as a file lacking the text.
			System.out.println(e);
		}

		if (content == null || content.indexOf(s) == -1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Only prints results; arrayDirWar from check 2 and arrayDirEjb from check 5 are read again by
	 * checks 6, 7 and 10, so moving or removing those two checks changes later output.
	 */
	public void execute() throws BuildException {
		/*** FILTRO 1: Chequeo de si existe el filtro de XLNets en todos los web.xml de los War de la aplicacion  ***/
		System.out.println("***** FILTRO 1: Chequeo de si existe el filtro de XLNets en todos los web.xml de los War de la aplicacion");
		ArrayList arrayFicheroWebXml = new ArrayList();
		// Recursive search, so web.xml files at any depth under the EAR directory are found, along
		// with any file whose longer name ends in web.xml.
		arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/java/javs/"+getApp()+"EAR/","web.xml",true);
		// The clone comes before clear because arrayFicheroWebXml is the shared resultFiles
		// object; clearing it empties the accumulator for the next search, and the copy keeps this
		// search's results.
		ArrayList arrayFicheroWebXmlFinal = (ArrayList)arrayFicheroWebXml.clone();
		arrayFicheroWebXml.clear();
	    for(int y=0; y < arrayFicheroWebXmlFinal.size(); y++){
	    	// The filter counts as present when the text N38FiltroValidacionCS appears anywhere in
	    	// the file.
	    	if (buscarContenido((File)arrayFicheroWebXmlFinal.get(y),"N38FiltroValidacionCS")){
	    		System.out.println("El fichero: "+((File)arrayFicheroWebXmlFinal.get(y)).getAbsolutePath()+" SI tiene el filtro de XLNets");	
			}else{
	    		System.out.println("El fichero: "+((File)arrayFicheroWebXmlFinal.get(y)).getAbsolutePath()+" NO tiene el filtro de XLNets"); 
		}
		}
		
		/*** FILTRO 2: Chequeo de que estan declarados todos los modulos de la aplicacion en el application.xml  ***/
		System.out.println(" ");
		System.out.println("***** FILTRO 2: Chequeo de que estan declarados todos los modulos de la aplicacion en el application.xml");
		ArrayList arrayDirWar = new ArrayList();
		ArrayList arrayFicheroApplicationXml = new ArrayList();
		// Non-recursive, so only entries directly inside the EAR directory whose name ends in War
		// are kept; this list becomes arrayDirWar and is reused by checks 6 and 10.
		arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/java/javs/"+getApp()+"EAR/","War",false);
		arrayDirWar = (ArrayList)arrayFicheroWebXml.clone();
		arrayFicheroWebXml.clear();
		arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/java/javs/"+getApp()+"EAR/","application.xml",true);
		arrayFicheroApplicationXml = (ArrayList)arrayFicheroWebXml.clone();
		arrayFicheroWebXml.clear();
	    // Every WAR name is looked up as a substring of each application.xml, so 2 application.xml
	    // files and 3 WARs print six lines; a WAR name that is part of a longer module name also
	    // counts as declared.
	    for(int x=0; x < arrayFicheroApplicationXml.size(); x++){
	    	for(int y=0; y < arrayDirWar.size(); y++){
	    		if (buscarContenido((File)arrayFicheroApplicationXml.get(x),((File)arrayDirWar.get(y)).getName())){
	    			System.out.println("El fichero: "+((File)arrayFicheroApplicationXml.get(x)).getAbsolutePath()+" SI tiene el modulo "+((File)arrayDirWar.get(y)).getName());	
				}else{
	    			System.out.println("El fichero: "+((File)arrayFicheroApplicationXml.get(x)).getAbsolutePath()+" NO tiene el modulo "+((File)arrayDirWar.get(y)).getName()); 						
		    	}
		    }
		}
	     
	    /*FILTRO 3: Se muestran todas las librerias que estan puestas en la aplicacion*/
	    System.out.println(" ");
	    System.out.println("***** FILTRO 3: Se muestran todas las librerias que estan puestas en la aplicacion");
	    ArrayList arrayFicheroJar = new ArrayList();
	    // resultFiles is not cleared between these two searches, so after the second call the list
	    // holds the jars under the EAR directory followed by those under /aplic/<app>/lib/, and
	    // both sets are printed.
	    arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/java/javs/"+getApp()+"EAR/",".jar",true);
	    arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/lib/",".jar",true);
	    arrayFicheroJar = (ArrayList)arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    for(int y=0; y < arrayFicheroJar.size(); y++){
	    	System.out.println("Libreria: "+((File)arrayFicheroJar.get(y)).getAbsolutePath());	
		}
	    
	    /****************Chequeo del fichero de configuracion aaaConfig.properties */
	    System.out.println(" ");
	    System.out.println("***** FILTRO 4: Chequeo del fichero de configuracion aaaConfig.properties \t\t");
	    ArrayList arrayFicherosConfig = new ArrayList();
	    // Recursive search under /config/<app>/ for names ending in <app>Config.properties, e.g.
	    // abcConfig.properties for app abc.
	    arrayFicherosConfig = getFicheros("/config/"+getApp()+"/",getApp()+"Config.properties" ,true);
	    ArrayList arrayFicherosConfigFinal = (ArrayList)arrayFicherosConfig.clone();
	    arrayFicherosConfig.clear();
	    boolean existeAtributoConfig =false;
	    //Recorro todos los ficheros aaaConfig.properties. En caso de que no exista alguno de estos atributos lo indico
	    for(int y=0; y < arrayFicherosConfigFinal.size(); y++){
	    	// All three keys must appear as substrings; && stops at the first missing one, so a
	    	// file without dominio is read only once instead of three times.
	    	existeAtributoConfig= (buscarContenido((File)arrayFicherosConfigFinal.get(y),"dominio") && buscarContenido((File)arrayFicherosConfigFinal.get(y),"adminServerURL") && buscarContenido((File)arrayFicherosConfigFinal.get(y),"manejado"));
	    	// The message names the expected file, not the matched path, so several matches print
	    	// identical-looking lines.
	    	if (existeAtributoConfig)
	    		System.out.println("El fichero "+ getApp()+"Config.properties SI contiene los atributos dominio, adminServerURL y manejado");
	    	else
	    		System.out.println("El fichero "+ getApp()+"Config.properties NO contiene los atributos dominio, adminServerURL y manejado"); 						
	    }
	    
	    /*****FILTRO 5: Test para verificacion de estructuracion correcta de una aplicacion con Geremua version 2 ****/
	    System.out.println(" ");
	    System.out.println("***** FILTRO 5: Test para verificacion de estructuracion correcta de una aplicacion con Geremua version 2");
	    ArrayList arrayDirEjb = new ArrayList();
	    ArrayList arrayDirSubDir = new ArrayList();
	    ArrayList arrayDirMetaInf = new ArrayList();
	    
	    // Entries directly inside the EAR directory whose name ends in EJB; the list is kept as
	    // arrayDirEjb and checked again in check 7.
	    arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/java/javs/"+getApp()+"EAR/","EJB",false);
	    arrayDirEjb = (ArrayList)arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    //Recorro todos los ficheros obtenidos en la busqueda anterior. Lo que hago en este bucle es verificar que existe la estructura correcta
	    for(int y=0; y < arrayDirEjb.size(); y++){
	    	// Looks inside each EJB entry for a child whose name ends with that EJB's own name,
	    	// e.g. inside fooEJB for fooEJB or xfooEJB; the path is rebuilt from the EAR path plus
	    	// the name rather than taken from the File.
	    	arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/java/javs/"+getApp()+"EAR/"+((File)arrayDirEjb.get(y)).getName(),((File)arrayDirEjb.get(y)).getName(),false);
	    	arrayDirSubDir = (ArrayList)arrayFicheroWebXml.clone();
		    arrayFicheroWebXml.clear();
		    // A plain file with that name also counts, since getFicheros does not require matches
		    // to be directories.
		    if (arrayDirSubDir.size()>=1){
		    	System.out.println("Para el EJB "+((File)arrayDirEjb.get(y)).getName()+" SI existe un subdirectorio "+((File)arrayDirEjb.get(y)).getName());
		    }else{
		    	System.out.println("Para el EJB "+((File)arrayDirEjb.get(y)).getName()+" NO existe un subdirectorio "+((File)arrayDirEjb.get(y)).getName());	    	
		    }
		    
	    	// Same non-recursive search inside the EJB entry, now for a name ending in META-INF;
	    	// as above, a file would satisfy it as well as a directory.
	    	arrayFicheroWebXml=getFicheros("/aplic/"+getApp()+"/java/javs/"+getApp()+"EAR/"+((File)arrayDirEjb.get(y)).getName(),"META-INF",false);
		    arrayDirMetaInf = (ArrayList)arrayFicheroWebXml.clone();
		    arrayFicheroWebXml.clear();
		    if (arrayDirMetaInf.size() >=1)
		    	System.out.println("Para el EJB "+((File)arrayDirEjb.get(y)).getName()+" SI existe un subdirectorio META-INF");
		    else
		    	System.out.println("Para el EJB "+((File)arrayDirEjb.get(y)).getName()+" NO existe un subdirectorio META-INF");
	    }
	    /********FILTRO 6: Test para verificacion de uso de Operaciones de Presentacion *******/
	    System.out.println(" ");
	    System.out.println("***** FILTRO 6: Test para verificacion de uso de Operaciones de Presentacion");
	    ArrayList arrayFicherosXmlDentroWar = new ArrayList();
	    ArrayList arrayFicherosWebXmlDentroWar = new ArrayList();
	    //Recorro los War existentes
	    for(int x=0; x < arrayDirWar.size(); x++){
	    	//Obtengo para cada War su carpeta OperacionesPresentacion buscando cualquier fichero con extension xml. Almaceno, para cada WAR, en un
	    	//array llamado arrayFicherosXmlDentroWar.
	    	arrayFicheroWebXml=getFicheros(((File)arrayDirWar.get(x)).getAbsolutePath()+"/WEB-INF/OperacionesPresentacion/",".xml",false);
	    	// Only the OperacionesPresentacion folder itself is scanned; if the folder is missing
	    	// the search returns an empty list, which prints the NO line below.
	    	arrayFicherosXmlDentroWar = (ArrayList) arrayFicheroWebXml.clone();
	    	arrayFicheroWebXml.clear();
	    	//Obtengo para cada War su fichero web.xml. Almaceno, para cada WAR, en un
		    //array llamado arrayFicherosWebXmlDentroWar.
	    	arrayFicheroWebXml=getFicheros(((File)arrayDirWar.get(x)).getAbsolutePath()+"/WEB-INF/","web.xml",false);
	    	// Non-recursive, so only the web.xml directly in this WAR's WEB-INF is examined, or
	    	// any name there ending in web.xml.
	    	arrayFicherosWebXmlDentroWar = (ArrayList) arrayFicheroWebXml.clone();
	    	arrayFicheroWebXml.clear();
	    	if (arrayFicherosXmlDentroWar.size()==0)
	    		System.out.println("NO existe la carpeta de operaciones de presentacion para el WAR "+ ((File)arrayDirWar.get(x)).getName());
	    	else
	    		System.out.println("SI existe la carpeta de operaciones de presentacion para el WAR "+ ((File)arrayDirWar.get(x)).getName());
	    	//Recorro todos los ficheros web.xml obtenidos, buscando dentro de ellos los nombres que contienen los ficheros xml 
	    	//que se han obtenido accediento a la carpeta de operaciones de presentancion de la aplicacion.
	    	for(int t=0; t < arrayFicherosWebXmlDentroWar.size(); t++){
	    		// Each operation file is looked up in each web.xml by its full name including the
	    		// .xml extension; when no web.xml was found, nothing prints for that WAR's
	    		// operation files.
	    		for(int z=0; z < arrayFicherosXmlDentroWar.size(); z++){
	    	  		if (buscarContenido((File)arrayFicherosWebXmlDentroWar.get(t),((File)arrayFicherosXmlDentroWar.get(z)).getName()))
	    	  			System.out.println("El "+((File)arrayFicherosXmlDentroWar.get(z)).getName()+" SI existe en el web.xml del WAR "+((File)arrayDirWar.get(x)).getName());	
	    			else
	    	  			System.out.println("El "+((File)arrayFicherosXmlDentroWar.get(z)).getName()+" NO existe en el web.xml del WAR "+((File)arrayDirWar.get(x)).getName()); 						
		    	}  	    	
	    	
	    	}
	    }
	    /****FILTRO 7: Test para verificacion de uso de Operaciones Internas   ****/
	    System.out.println(" ");
	    System.out.println("***** FILTRO 7: Test para verificacion de uso de Operaciones Internas");
	    ArrayList arrayFicheroConfiXml = new ArrayList();
	    // Only the top level of /config/<app>/ is searched for configuracionOI.xml.
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionOI.xml",false);
	    arrayFicheroConfiXml = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    //Compruebo que exista el fichero configuracionOI.xml
	    if (arrayFicheroConfiXml.size() >0){
	    	System.out.println("SI existe el fichero configuracionOI.xml");	
	    }else{
	    	System.out.println("NO existe el fichero configuracionOI.xml");
	    }
	    //Ahora verifico que los EJB obtenidos en el filtro 5 esten registrados en este fichero
	    for(int x=0; x < arrayFicheroConfiXml.size(); x++){
	    	// Every EJB name from check 5 is searched as a substring of each configuracionOI.xml
	    	// found; when the file is absent the outer loop does not run and nothing prints.
	    	for(int y=0; y < arrayDirEjb.size(); y++){
		    	if (buscarContenido((File)arrayFicheroConfiXml.get(x),((File)arrayDirEjb.get(y)).getName()))
		    		System.out.println("El EJB "+ ((File)arrayDirEjb.get(y)).getName()+" SI esta registrado en el fichero configuracionOI.xml");
		    	else
		    		System.out.println("El EJB "+ ((File)arrayDirEjb.get(y)).getName()+" NO esta registrado en el fichero configuracionOI.xml");
		    }
	    }
	    
	    //Compruebo que exista el fichero mapasAplicacion.xml
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","mapasAplicacion.xml",false);
	    // The same mapasAplicacion.xml search is repeated in check 9 and prints its result again
	    // there.
	    ArrayList arrayFicheroMapaXml = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if (arrayFicheroMapaXml.size() >0)
	    	System.out.println("SI Existe el fichero de mapasAplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de mapasAplicacion.xml");
	    
	    /**** FILTRO 8: Test para verificacion de configuracion de servicio de Logs y Trazas    ****/
	    System.out.println(" ");
	    System.out.println("***** FILTRO 8: Test para verificacion de configuracion de servicio de Logs y Trazas");
	    ArrayList arrayFicheroProperties = new ArrayList();
	    ArrayList arrayFicheroConfigXml = new ArrayList();
	    ArrayList arrayFicheroGestorXml = new ArrayList();
	    ArrayList arrayFicheroEstadosAplicacion = new ArrayList();
	    // Looks for <app>.properties directly in /config/<app>/, e.g. abc.properties for app abc.
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/",getApp()+".properties",false);
	    arrayFicheroProperties = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    //Compruebo que exista el fichero <aplicacion>.properties en /config/<aplicacion>/
	    if (arrayFicheroProperties.size() >0)
	    	System.out.println("SI existe el fichero "+getApp()+".properties");
	    else
	    	System.out.println("NO existe el fichero "+getApp()+".properties");
	    
	    //Recorro los ficheros properties compruebo que existe dentro de los mismos la ruta datos/nombre_aplicacion/log
	    for(int w=0; w < arrayFicheroProperties.size(); w++){
	    	// The expected log path is built from the app name, e.g. datos/abc/log for app abc,
	    	// and matched as plain text, so the same path written with backslashes does not match.
	    	if (buscarContenido((File)arrayFicheroProperties.get(w),"datos/"+getApp()+"/log"))
	    		System.out.println("SI existe la ruta datos/"+getApp()+"/log en el fichero "+getApp()+".properties");
	    	else
	    		System.out.println("NO existe la ruta datos/"+getApp()+"/log en el fichero "+getApp()+".properties");
	    }
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionLogs_aplicacion.xml",false);
	    // arrayFicheroConfigXml is overwritten by the trace search below, so after that only the
	    // trace file's result remains in it.
	    arrayFicheroConfigXml = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    //Compruebo que exista el fichero configuracionLogs_aplicacion.xml
	    if (arrayFicheroConfigXml.size() >0)
	    	System.out.println("SI Existe el fichero de configuracionLogs_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionLogs_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionTraza_aplicacion.xml",false);
	    arrayFicheroConfigXml = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    //Compruebo que exista el fichero configuracionTraza_aplicacion.xml
	    if (arrayFicheroConfigXml.size() >0)
	    	System.out.println("SI Existe el fichero de configuracionTraza_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionTraza_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","GestorArranqueConfiguracion_aplicacion.xml",false);
	    arrayFicheroGestorXml = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    //Compruebo dentro del fichero GestorArranqueConfiguracion_aplicacion.xml buscando la ruta del fichero de configuracion de Logs y Trazas
	    for(int w=0; w < arrayFicheroGestorXml.size(); w++){
	    	// Each GestorArranque file is read twice, once for each file name it must mention, and
	    	// the two results print independently.
	    	boolean existelog=buscarContenido((File)arrayFicheroGestorXml.get(w),"configuracionLogs_aplicacion.xml");
	    	boolean existeTrazas=buscarContenido((File)arrayFicheroGestorXml.get(w),"configuracionTraza_aplicacion.xml");
	    	if (existelog)
	    		System.out.println("SI existe la entrada configuracionLogs_aplicacion.xml correspondiente al componente de logs en el fichero GestorArranqueConfiguracion_aplicacion.xml");
	    	else
	    		System.out.println("NO existe la entrada configuracionLogs_aplicacion.xml correspondiente al componente de logs en el fichero GestorArranqueConfiguracion_aplicacion.xml");
	    	if (existeTrazas)
	    		System.out.println("SI existe la entrada configuracionTraza_aplicacion.xml correspondiente al componente de trazas en el fichero GestorArranqueConfiguracion_aplicacion.xml");
	    	else
	    		System.out.println("NO existe la entrada configuracionTraza_aplicacion.xml correspondiente al componente de trazas en el fichero GestorArranqueConfiguracion_aplicacion.xml");

	    }
	    
	    /*************FILTRO 9: Test para verificacion de ficheros de propiedades de la Aplicacion **********/
	    System.out.println(" ");
	    System.out.println("***** FILTRO 9: Test para verificacion de ficheros de propiedades de la Aplicacion");
	    // Check 9 only tests that files exist under their recommended names; as the printed notice
	    // says, a NO here means the recommended name is not used, not that the application fails.
	    System.out.println("Todos los ficheros que se describen a continuacion no tienen por que denominarse de la manera en que se especifica");
	    System.out.println("pero si se recomienda que se utilice dicha nomenclatura por lo que la no existencia de un fichero no significa ");
	    System.out.println("que no funcione una aplicacion sino que no se esta utilizando el nombre recomendado ");
	    ArrayList arrayFicheroConfgurationCache  = new ArrayList();
	    ArrayList arrayFicheroConfgurationExcep  = new ArrayList();
	    ArrayList arrayFicheroConfgurationi18n   = new ArrayList();
	    ArrayList arrayFicheroConfgurationLogs   = new ArrayList();
	    ArrayList arrayFicheroConfgurationMapea  = new ArrayList();
	    ArrayList arrayFicheroConfgurationOI     = new ArrayList();
	    ArrayList arrayFicheroConfgurationTablas = new ArrayList();
	    ArrayList arrayFicheroConfgurationTraza  = new ArrayList();
	    ArrayList arrayFicheroConfgurationContexto   = new ArrayList();
	    ArrayList arrayFicheroConfgurationGlobal     = new ArrayList();
	    ArrayList arrayFicheroConfgurationGestor     = new ArrayList();
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionCache_aplicacion.xml",false);
	    // Each search in check 9 is top-level only and follows the same clone-then-clear steps;
	    // several of these names were already checked in checks 7 and 8 and print again here.
	    arrayFicheroConfgurationCache = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationCache.size()>0)
	    	System.out.println("SI Existe el fichero de configuracionCache_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionCache_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionExcepciones_aplicacion.xml",false);
	    arrayFicheroConfgurationExcep = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationExcep.size()>0)
	    	System.out.println("SI Existe el fichero de configuracionExcepciones_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionExcepciones_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracioni18n_aplicacion.xml",false);
	    arrayFicheroConfgurationi18n = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationi18n.size()>0)
	    	System.out.println("SI Existe el fichero de configuracioni18n_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracioni18n_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionLogs_aplicacion.xml",false);
	    arrayFicheroConfgurationLogs = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationLogs.size()>0)
	    	System.out.println("SI Existe el fichero de configuracionLogs_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionLogs_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionMapeador_aplicacion.xml",false);
	    arrayFicheroConfgurationMapea = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationMapea.size()>0)
	    	System.out.println("SI Existe el fichero de configuracionMapeador_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionMapeador_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionOI_aplicacion.xml",false);
	    arrayFicheroConfgurationOI = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationOI.size()>0)
	    	System.out.println("SI Existe el fichero de configuracionOI_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionOI_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionTablas_aplicacion.xml",false);
	    arrayFicheroConfgurationTablas = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationTablas.size()>0)
	    	System.out.println("SI Existe el fichero de configuracionTablas_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionTablas_aplicacion.xml");
	    	
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","configuracionTraza_aplicacion.xml",false);
	    arrayFicheroConfgurationTraza = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationTraza.size()>0)
	    	System.out.println("SI Existe el fichero de configuracionTraza_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de configuracionTraza_aplicacion.xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","contexto-aplicacion_aplicacion.xml",false);
	    arrayFicheroConfgurationContexto = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationContexto.size()>0)
	    	System.out.println("SI Existe el fichero de contexto-aplicacion_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de contexto-aplicacion_aplicacion.xml");
	    
	    // This is the only name in check 9 that embeds the app name, e.g.
	    // contextoGlobalAplicacion_abc.xml; the others use the literal word aplicacion.
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","contextoGlobalAplicacion_"+getApp()+".xml",false);
	    arrayFicheroConfgurationGlobal = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationGlobal.size()>0)
	    	System.out.println("SI Existe el fichero de contextoGlobalAplicacion_"+getApp()+".xml");
	    else
	    	System.out.println("NO Existe el fichero de contextoGlobalAplicacion_"+getApp()+".xml");
	    
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","GestorArranqueConfiguracion_aplicacion.xml",false);
	    arrayFicheroConfgurationGestor = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if ( arrayFicheroConfgurationGestor.size()>0)
	    	System.out.println("SI Existe el fichero de GestorArranqueConfiguracion_aplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de GestorArranqueConfiguracion_aplicacion.xml");
	    	
	    arrayFicheroWebXml=getFicheros("/config/"+getApp()+"/","mapasAplicacion.xml",false);
	    arrayFicheroEstadosAplicacion = (ArrayList) arrayFicheroWebXml.clone();
	    arrayFicheroWebXml.clear();
	    if (arrayFicheroEstadosAplicacion.size()>0)
	    	System.out.println("SI Existe el fichero de mapasAplicacion.xml");
	    else
	    	System.out.println("NO Existe el fichero de mapasAplicacion.xml");
	    /***** FILTRO 10: Test de verificacion de uso de componentes de Presentacion */
	    System.out.println(" ");
	    System.out.println("***** FILTRO 10: Test de verificacion de uso de componentes de Presentacion");
	    ArrayList arrayFicheroTld = new ArrayList();
	    ArrayList arrayFicheroDisplay = new ArrayList();
	    ArrayList arrayFicheroTiles = new ArrayList();
	    ArrayList arrayFicheroMenus= new ArrayList();
	    for(int x=0; x < arrayDirWar.size(); x++){
	    	// Each WAR is probed in four separate loops, one per component file, so output is
	    	// grouped by file rather than by WAR.
	    	arrayFicheroWebXml=getFicheros(((File)arrayDirWar.get(x)).getAbsolutePath()+"/WEB-INF/tld/","ejieFramework-html.tld",false);
	    	arrayFicheroTld = (ArrayList) arrayFicheroWebXml.clone();
	    	arrayFicheroWebXml.clear();
	    	if (arrayFicheroTld.size()>0)
		   		   System.out.println("SI Existe el fichero ejieFramework-html.tld en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	else
	    		   System.out.println("NO Existe el fichero ejieFramework-html.tld en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	// Clears only this loop's copy; the shared list was already emptied right after the
	    	// search.
	    	arrayFicheroTld.clear();
	    }
	    for(int x=0; x < arrayDirWar.size(); x++){
	    	// Matching is by name suffix, so only a jar whose name ends in displaytag-1.0-b2.jar
	    	// counts, and any other displaytag release prints NO.
	    	arrayFicheroWebXml=getFicheros(((File)arrayDirWar.get(x)).getAbsolutePath()+"/WEB-INF/lib/","displaytag-1.0-b2.jar",false);
	    	arrayFicheroDisplay = (ArrayList) arrayFicheroWebXml.clone();
	    	arrayFicheroWebXml.clear();
	    	if (arrayFicheroDisplay.size()>0)
		   		   System.out.println("SI Existe el fichero displaytag-1.0-b2.jar en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	else
	    		   System.out.println("NO Existe el fichero displaytag-1.0-b2.jar en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	arrayFicheroDisplay.clear();
	    }
	    for(int x=0; x < arrayDirWar.size(); x++){
	    	// configuracionTiles.xml and, in the next loop, configuracionMenus.xml are looked for
	    	// directly in WEB-INF, not in its subfolders.
	    	arrayFicheroWebXml=getFicheros(((File)arrayDirWar.get(x)).getAbsolutePath()+"/WEB-INF/","configuracionTiles.xml",false);
	    	arrayFicheroTiles = (ArrayList) arrayFicheroWebXml.clone();
	    	arrayFicheroWebXml.clear();
	    	if (arrayFicheroTiles.size()>0)
		   		   System.out.println("SI Existe el fichero configuracionTiles.xml en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	else
	    		   System.out.println("NO Existe el fichero configuracionTiles.xml en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	arrayFicheroTiles.clear();
	    }
	    for(int x=0; x < arrayDirWar.size(); x++){
	    	arrayFicheroWebXml=getFicheros(((File)arrayDirWar.get(x)).getAbsolutePath()+"/WEB-INF/","configuracionMenus.xml",false);
	    	arrayFicheroMenus = (ArrayList) arrayFicheroWebXml.clone();
	    	arrayFicheroWebXml.clear();
	    	if (arrayFicheroMenus.size()>0)
		   		   System.out.println("SI Existe el fichero configuracionMenus.xml en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	else
	    		   System.out.println("NO Existe el fichero configuracionMenus.xml en el WAR "+((File)arrayDirWar.get(x)).getName());
	    	arrayFicheroMenus.clear();
	    }
	}
}
