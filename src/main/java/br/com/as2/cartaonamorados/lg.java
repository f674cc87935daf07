package br.com.as2.cartaonamorados;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class lg{
private static lg mostCurrent;
static {
    mostCurrent = new lg();
}
 public static Map languageStrings = null;
 public Common __c = null;
 public dateutils dateUtilsModule = null;
public main mainModule = null;
public historico historicoModule = null;
public starter starterModule = null;
public cartao cartaoModule = null;
public utils utilsModule = null;
public msgerro msgErroModule = null;
public funcoes funcoesModule = null;
public dicas dicasModule = null;
public abertura aberturaModule = null;
public sticker2 sticker2Module = null;
public sticker1 sticker1Module = null;
public firebasemessaging firebaseMessagingModule = null;
public assinatura assinaturaModule = null;
public crop cropModule = null;
public dbutils dbUtilsModule = null;
public scalexy scaleXyModule = null;
public statemanager stateManagerModule = null;
public httputils2service httpUtils2ServiceModule = null;
public xuiviewsutils xuiViewsUtilsModule = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
public static String _process_globals() throws Exception{
// Created uninitialized, so the language counts as not loaded until a load runs.
languageStrings = new Map();
return "";
}
public static boolean _islanguageloaded(BA ba) throws Exception{
// True after any load attempt, even one that left the map empty.
if (languageStrings.IsInitialized()) { 
return true;
 }else {
return false;
 }
}
// Loads the strings of the given language from the assets and stores the choice
public static String _loadlanguage(BA ba, String sysLang) throws Exception{
// Clears the map, so a code other than "en" or "pt" leaves it initialized but empty.
languageStrings.Initialize();
if ((sysLang).equals("en")) { 
languageStrings = Common.File.ReadMap(Common.File.getDirAssets(),"lang_en.txt");
 };
if ((sysLang).equals("pt")) { 
languageStrings = Common.File.ReadMap(Common.File.getDirAssets(),"lang_pt.txt");
 };
// The code is stored even when no file matched it, and the next init then falls back to the system
// language.
mostCurrent.starterModule._keyvaluestore.Put("idioma",sysLang);
return "";
}
// Uses the stored language, falling back to the system language and then to Portuguese
public static String _initlanguage(BA ba) throws Exception{
// No stored value yields the default "pt", so the system language is consulted only when the
// stored code is neither "en" nor "pt".
if ((mostCurrent.starterModule._keyvaluestore.Get("idioma","pt")).equals("en")) { 
_loadlanguage(ba,"en");
 }else 
{ 
if ((mostCurrent.starterModule._keyvaluestore.Get("idioma","pt")).equals("pt")) { 
_loadlanguage(ba,"pt");
 }else 
{ 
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
return BA.ObjectToString(targetReflection.RunMethod("getLanguage")).toLowerCase();
}
}
