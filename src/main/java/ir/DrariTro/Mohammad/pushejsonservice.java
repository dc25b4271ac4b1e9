/*
 * Runs as an Android service that receives Pushe push intents, pulls their JSON body and turns its
 * fields into an action such as opening an activity, a web link or a Telegram link. A broadcast
 * reaches the service through the nested receiver, which wraps it in the "b4a_internal_intent"
 * extra. onStartCommand unwraps it in handleStart and raises service_start, and _service_start
 * sends intents with the c2dm RECEIVE action to _messagearrived, which hands the JSON to
 * _processjson. Parsed values sit in static fields shared across the process, and onCreate builds
 * processBA once per process before any event is raised.
 */
package ir.DrariTro.Mohammad;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class pushejsonservice extends  android.app.Service{
	/**
	 * Restarts the service for each broadcast, carrying the broadcast as an extra so that
	 * handleStart can give the start event the original intent rather than this explicit service
	 * intent.
	 */
	public static class pushejsonservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, pushejsonservice.class);
            // A null broadcast still starts the service, only without the extra, so handleStart
            // then wraps the service intent itself.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _processjson reaches _activity2 through it, so
     * that code needs a live instance.
     */
    static pushejsonservice mostCurrent;
	/**
	 * Static so it outlives single service instances; it is built only while null, and every
	 * event, hook and StartActivity call in this class goes through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return pushejsonservice.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the global initialiser and
        // loads the sub table; later re-creations reuse all three.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.DrariTro.Mohammad", "ir.DrariTro.Mohammad.pushejsonservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs initializeProcessGlobals on the package's main class by reflection; any
                // failure is rethrown unchecked, so creation stops rather than continuing without
                // initialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, the name-to-method table that handleStart searches for
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.DrariTro.Mohammad.pushejsonservice", processBA, _service, Common.Density);
		}
        // When the starter helper allows it, service_create is raised now; otherwise
        // onStartCommand puts the same steps into a Runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (pushejsonservice) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards with flags and start id both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter is not ready, the create event and start handling are stored together in
    	// waitForLayout instead of running now, keeping service_create ahead of service_start; the
    	// final intent parameter is captured for that Runnable.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
            handleStart(intent);
        }
        else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (pushejsonservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it unless new
		// start requests are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (pushejsonservice) Start **");
    	// Handlers are found by lowercase name; with no service_start sub in the table nothing is
    	// raised and the call only logs.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub's parameter count picks the call form: one taking a parameter gets an
    		// IntentWrapper, one without gets a bare event.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			// With a null intent the wrapper is passed uninitialised.
    			if (intent != null) {
                    // Intents forwarded by the receiver hold the real broadcast in the extra, so
                    // the handler sees its action (for example the c2dm RECEIVE action) instead of
                    // the service's own intent.
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is refused; the service works only through start requests.
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (pushejsonservice) Destroy **");
		// The destroy event is raised while processBA.service and mostCurrent are still set, so
		// its handler can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public ir.DrariTro.Mohammad.main _main = null;
public ir.DrariTro.Mohammad.activity2 _activity2 = null;
public ir.DrariTro.Mohammad.starter _starter = null;
/**
 * Message state: each JSON message overwrites these statics, and _process_globals resets them and
 * creates the helper objects.
 */
public static co.ronash.pushe.wrapper.PusheWrapper.PusheB4AUtil _pusheutil = null;
public static String _link = "";
public static String _titr = "";
public static String _aks = "";
public static String _matn = "";
public static String _nbtn = "";
public static String _lbtn = "";
public static String _checknull = "";
public static String _app = "";
public static String _instauser = "";
public static String _mobogram = "";
public static String _teleid = "";
public static String _dublemobo = "";
public static anywheresoftware.b4a.ariagplib.AriaMarkets _market = null;
public static anywheresoftware.b4a.ariagplib.ARIAlib _ariatest = null;
public static anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibre = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _ph = null;
public static anywheresoftware.b4a.ariagplib.ARIAlib _installed = null;
/**
 * getPusheJsonMsg returns the JSON text of a Pushe message; an empty result means the intent
 * carried no JSON, so nothing is logged or parsed.
 */
public static String  _messagearrived(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
String _msg = "";
_msg = "";
_msg = co.ronash.pushe.wrapper.PusheWrapper.PusheB4AUtil.getPusheJsonMsg((android.content.Intent)(_in.getObject()));
if ((_msg).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.Log("Json message received: "+_msg);
_processjson(_msg);
 };
return "";
}
/**
 * Must run before _processjson, because its branches call methods on the helper objects created
 * here.
 */
public static String  _process_globals() throws Exception{
_pusheutil = new co.ronash.pushe.wrapper.PusheWrapper.PusheB4AUtil();
_link = "";
_titr = "";
_aks = "";
_matn = "";
_nbtn = "";
_lbtn = "";
_checknull = "";
_app = "";
_instauser = "";
_mobogram = "";
_teleid = "";
_dublemobo = "";
_market = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_ariatest = new anywheresoftware.b4a.ariagplib.ARIAlib();
_vibre = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_ph = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_installed = new anywheresoftware.b4a.ariagplib.ARIAlib();
return "";
}
/**
 * Parses one JSON object, copies its keys into the static fields, then branches on the "checknull"
 * value. Any exception from parsing or from a branch is caught, stored as the last exception and
 * logged, so nothing propagates to _messagearrived.
 */
public static String  _processjson(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.IntentWrapper _openlink = null;
anywheresoftware.b4a.objects.IntentWrapper _telegrammobogram = null;
anywheresoftware.b4j.object.JavaObject _r = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_parser.Initialize(_json);
try {
// NextObject expects a JSON object at the top level; for {"checknull":"Join","teleid":"abc"} the
// "Join" branch below runs with _teleid set to "abc".
_root = _parser.NextObject();
_link = BA.ObjectToString(_root.Get((Object)("link")));
_titr = BA.ObjectToString(_root.Get((Object)("titr")));
_lbtn = BA.ObjectToString(_root.Get((Object)("lbtn")));
_nbtn = BA.ObjectToString(_root.Get((Object)("nbtn")));
_aks = BA.ObjectToString(_root.Get((Object)("aks")));
_checknull = BA.ObjectToString(_root.Get((Object)("checknull")));
_matn = BA.ObjectToString(_root.Get((Object)("matn")));
_app = BA.ObjectToString(_root.Get((Object)("app")));
_instauser = BA.ObjectToString(_root.Get((Object)("insta")));
_mobogram = BA.ObjectToString(_root.Get((Object)("mobolink")));
_teleid = BA.ObjectToString(_root.Get((Object)("teleid")));
_dublemobo = BA.ObjectToString(_root.Get((Object)("dublemobo")));
// The comparisons are exact and case-sensitive: "on" matches no branch and falls to the final
// else, which opens _link.
if ((_checknull).equals("ON")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity2.getObject()));
 }else if((_checknull).equals("Duble")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity2.getObject()));
_openlink = new anywheresoftware.b4a.objects.IntentWrapper();
_openlink.Initialize(_openlink.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_openlink.getObject()));
 }else if((_checknull).equals("Bazaar")) { 
// "Bazaar" passes _app to the market helper; "Insta" passes _instauser to the profile opener.
_market.Cafebazaar_SafheBarname(_app);
 }else if((_checknull).equals("Insta")) { 
_ariatest.OpenInstaProfile(_instauser);
 }else if((_checknull).equals("Pro")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity2.getObject()));
// "Pro" opens activity2, vibrates for 2000 ms and renews the wake lock.
_vibre.Vibrate(processBA,(long) (2000));
// Releasing first drops any lock held from an earlier "Pro" message before KeepAlive takes a fresh
// one with True as its second argument.
_ph.ReleaseKeepAlive();
_ph.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 }else if((_checknull).equals("Allgram")) { 
 // use the first installed Telegram client for the link
if (_installed.isAppInstalled("com.hanista.mobogram")) { 
// Every branch of this chain builds the same ACTION_VIEW intent on _mobogram and differs only in
// the package it is pinned to. If none of the listed packages is installed, this case starts
// nothing.
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
// setPackage is called by reflection on the underlying Intent, restricting it to that one app so
// no other handler is offered.
_r.RunMethod("setPackage",new Object[]{(Object)("com.hanista.mobogram")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("org.telegram.messenger")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("org.telegram.messenger")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("com.hanista.mobogram.two")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("com.hanista.mobogram.two")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("com.hanista.mobogram.three")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("com.hanista.mobogram.three")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("ir.persianfox.messenger")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("ir.persianfox.messenger")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("ir.rrgc.telegram")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("ir.rrgc.telegram")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("ir.sampledev.mytelegram")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("ir.sampledev.mytelegram")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("org.telegram.plus")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("org.telegram.plus")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("ir.teletalk.app")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("ir.teletalk.app")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("ir.felegram"))  {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("ir.felegram")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("ir.ilmili.telegraph")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("ir.ilmili.telegraph")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if(_installed.isAppInstalled("org.telegram.samplebuild")) {
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("org.telegram.samplebuild")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }
 }else if((_checknull).equals("Mobogram")) { 
// "Mobogram" pins the package without an install check; if no app can take the intent,
// StartActivity throws and the catch below logs it.
_telegrammobogram = new anywheresoftware.b4a.objects.IntentWrapper();
_telegrammobogram.Initialize(_telegrammobogram.ACTION_VIEW,_mobogram);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_telegrammobogram.getObject()));
_r.RunMethod("setPackage",new Object[]{(Object)("com.hanista.mobogram")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_telegrammobogram.getObject()));
 }else if((_checknull).equals("Telegram")) { 
 // no action of its own for "Telegram"
 }else if((_checknull).equals("Joint")) { 
_openlink = new anywheresoftware.b4a.objects.IntentWrapper();
_openlink.Initialize(_openlink.ACTION_VIEW,"tg://join?invite="+_teleid);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_openlink.getObject()));
 }else if((_checknull).equals("Join")) { 
_openlink = new anywheresoftware.b4a.objects.IntentWrapper();
_openlink.Initialize(_openlink.ACTION_VIEW,"tg://resolve?domain="+_teleid);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_openlink.getObject()));
 }else {
// Any other value, including an empty one, views _link.
_openlink = new anywheresoftware.b4a.objects.IntentWrapper();
_openlink.Initialize(_openlink.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_openlink.getObject()));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_openlink.getObject()));
 } 
       catch (Exception e) {
			// LastException reads back the exception just stored, so the log shows this failure.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
/**
 * Empty handler; raiseEvent on "service_create" lands here.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Only the c2dm RECEIVE action maps to case 0 and reaches _messagearrived; any other action falls
// to default and is ignored.
switch (BA.switchObjectToInt(_startingintent.getAction(),"com.google.android.c2dm.intent.RECEIVE")) {
case 0: {
_messagearrived(_startingintent);
 break; }
default: {
 }
}
;
return "";
}
}
