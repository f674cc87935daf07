/*
 * Keeps the UI strings for English or Portuguese in a shared static map read from asset files.
 * _process_globals creates the map. _initlanguage picks a language from the stored choice or the
 * device locale. _loadlanguage fills the map and saves the choice under the key "idioma".
 * _islanguageloaded tells callers whether the map has been initialized yet.
 */
package br.com.as2.cartaonamorados;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class lg{
/**
 * Single static instance through which the static methods reach the starter's key-value store.
 */
private static lg mostCurrent;
static {
    mostCurrent = new lg();
}
 public static Map languageStrings = null;
 public Common __c = null;
 public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public cartao _cartao = null;
public utils _utils = null;
public msgerro _msgerro = null;
public funcoes _funcoes = null;
public dicas _dicas = null;
public abertura _abertura = null;
public sticker2 _sticker2 = null;
public sticker1 _sticker1 = null;
public firebasemessaging _firebasemessaging = null;
public assinatura _assinatura = null;
public crop _crop = null;
public dbutils _dbutils = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
public static String _process_globals() throws Exception{
// The new Map is left uninitialized, so _islanguageloaded returns false until _loadlanguage runs.
languageStrings = new Map();
return "";
}
public static boolean _islanguageloaded(BA ba) throws Exception{
if (languageStrings.IsInitialized()) { 
return true;
 }else {
return false;
 }
}
// Loads the strings of the given language from the assets and stores the choice
public static String _loadlanguage(BA ba, String language) throws Exception{
// Initializing first means a code other than "en" or "pt" still leaves an initialized but empty
// map, and that code is still saved to the store.
languageStrings.Initialize();
if ((language).equals("en")) { 
languageStrings = Common.File.ReadMap(Common.File.getDirAssets(),"lang_en.txt");
 };
if ((language).equals("pt")) { 
languageStrings = Common.File.ReadMap(Common.File.getDirAssets(),"lang_pt.txt");
 };
mostCurrent._starter._keyvaluestore.Put("idioma",language);
return "";
}
// Uses the stored language, falling back to the system language and then to Portuguese
public static String _initlanguage(BA ba) throws Exception{
if ((mostCurrent._starter._keyvaluestore.Get("idioma","pt")).equals("en")) { 
_loadlanguage(ba,"en");
 }else 
{ 
if ((mostCurrent._starter._keyvaluestore.Get("idioma","pt")).equals("pt")) { 
_loadlanguage(ba,"pt");
 }else 
{ 
// Reached only when the stored value is neither "en" nor "pt"; any other system language, such as
// "de", loads Portuguese.
if ((_getsystemlanguage(ba)).equals("en")) { 
_loadlanguage(ba,"en");
 }else {
_loadlanguage(ba,"pt");
 }}}
;
return "";
}
// Reads java.util.Locale.getDefault().getLanguage() through reflection
public static String _getsystemlanguage(BA ba) throws Exception{
Reflection targetReflection = new Reflection();
targetReflection.Target = targetReflection.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
// Lowercased so the comparison with "en" in _initlanguage does not depend on case.
return BA.ObjectToString(targetReflection.RunMethod("getLanguage")).toLowerCase();
}
}
