/*
 * Gives files to share a folder and content URIs. _initialize must run first: it sets _shareddir
 * and creates the folder, keeping an existing one. _getfileuri then resolves a name inside that
 * folder under the authority made of the package name plus .provider.
 */
package br.com.as2.cartaonamorados;

import anywheresoftware.b4a.BA;

public class fileprovider {
BA ba;
public String _shareddir = "";
// Shared files live in <files dir>/shared, the root "shared" of res/xml/provider_paths.xml
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba.context, null, null, "br.com.as2.cartaonamorados", getClass().getName());
ba.eventsTarget = this;
ba.loadHtSubs(getClass());
_shareddir = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"shared").getPath();
new java.io.File(_shareddir).mkdirs();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
return androidx.core.content.FileProvider.getUriForFile(ba.context,anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+".provider",new java.io.File(_shareddir,_filename));
}
}
