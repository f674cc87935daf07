/*
 * Android service for Firebase messaging. Its first onCreate builds the process-wide event
 * context, and later instances reuse it, pointing it and mostCurrent at themselves.
 * _subscribetotopics subscribes the device to a topic.
 */
package br.com.as2.cartaonamorados;

import anywheresoftware.b4a.BA;

public class firebasemessaging extends android.app.Service {
	static firebasemessaging mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA outlives a recreated service within the same process, so its subs are loaded
        // only once.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.firebasemessaging");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        BA.LogInfo("** Service (firebasemessaging) Create **");
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
// The app's topic is its package name
public static String  _subscribetotopics() throws Exception{
com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic(anywheresoftware.b4a.keywords.B4AApplication.getPackageName());
return "";
}
}
