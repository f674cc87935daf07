/*
 * Makes a bundled asset file usable from the app's internal folder by copying it there on first
 * use; later calls find the copy and only return the folder.
 */
package br.com.as2.cartaonamorados;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class dbutils {
	private static dbutils mostCurrent = new dbutils();
// Copies the database from the assets into the internal folder when it is not there yet
public static String  _copydbfromassets(BA _ba,String _filename) throws Exception{
String _targetdir = File.getDirInternal();
if (File.Exists(_targetdir,_filename)==false) { 
java.io.InputStream _in = File.openInput(File.getDirAssets(),_filename);
java.io.OutputStream _out = new java.io.FileOutputStream(new java.io.File(_targetdir,_filename));
byte[] _buf = new byte[8192];
int _n;
// read returns -1 at the end of the asset, which ends the loop; each chunk of up to 8192 bytes is
// written as it is read.
while ((_n = _in.read(_buf)) > 0) {
_out.write(_buf,0,_n);}
_out.close();
_in.close();};
return _targetdir;
}
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
}
