/*
 * Shows the channels of one category in a Custom_ListView and, once the user confirms a row, opens
 * another screen with that channel as its start value. The channel data comes from a LiveClient
 * component. Startup has two phases. run(CallContext) either applies each definition at once when
 * the runtime is in REPL mode, or queues it on the instance lists. $define then drains those
 * queues in a fixed order: screen properties, components, globals, component properties, then each
 * component's Initialize. Blocks code reaches procedures and values only through p$ and g$
 * bindings, so every call resolves whatever binding is current at that moment. g$names and g$logos
 * grow in step, one entry per channel, and a 1-based row number indexes both of them.
 */
package com.cynetro.cynetro_a.Yacine_TV_30_8;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.CustomWebView.CustomWebView;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

import liveclient.LiveClient;

import yt.DeepHost.Custom_ListView.Custom_ListView;

/** Screen that lists the channels of one category from the channel API and opens the player on one. */
public class channels extends Form implements Runnable {
    /**
     * These fields are static but assigned in the constructor, so each holds the method of the
     * most recently constructed screen's frame. run queues the plain thunks here with their global
     * symbols, and $define applies each one to give that global its first value. addChannelForEach
     * is the per-element body that OnGotRequest hands to yailForEach.
     */
    static ModuleMethod nullValueThunk, screenPropertiesThunk, categoryThunk, namesThunk, logosThunk, selectedThunk;
    static ModuleMethod watchThunk, cancelThunk, loadingThunk, emptyThunk, playerThunk, addChannelForEach;
    // Each procedure: its REPL body, its body, and the thunk giving the body as the global's value.
    static ModuleMethod clearListRepl, clearList, clearListThunk, goBackRepl, goBack, goBackThunk;
    static ModuleMethod showStatusRepl, showStatus, showStatusThunk, loadRepl, load, loadThunk;
    static ModuleMethod addChannelRepl, addChannel, addChannelThunk, nameRepl, name, nameThunk;
    static ModuleMethod logoRepl, logo, logoThunk, showListRepl, showList, showListThunk;
    static ModuleMethod watchRepl, watch, watchProcedureThunk, showErrorRepl, showError, showErrorThunk;
    // Component properties: the REPL thunk, then the queued one.
    static ModuleMethod verticalArrangement1PropsRepl, verticalArrangement1Props;
    static ModuleMethod horizontalArrangement1PropsRepl, horizontalArrangement1Props;
    static ModuleMethod headingPropsRepl, headingProps, backPropsRepl, backProps;
    static ModuleMethod categoryPropsRepl, categoryProps, statusPropsRepl, statusProps;
    static ModuleMethod horizontalArrangement2PropsRepl, horizontalArrangement2Props;
    static ModuleMethod verticalArrangement2PropsRepl, verticalArrangement2Props;
    static ModuleMethod listViewPropsRepl, listViewProps, liveClientPropsRepl, liveClientProps;
    static ModuleMethod customWebViewPropsRepl, customWebViewProps;
    /**
     * Null from the start of run until $define assigns it right after run returns, before any
     * component object is made.
     */
    public static channels channels;
    static final SimpleSymbol ANY, LIST, COMPONENT, NUMBER, BOOLEAN, TEXT, LOOKUP_HANDLER, DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT, SEND_ERROR, ADD_TO_FORM_DO_AFTER_CREATION, ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS, ADD_TO_EVENTS, ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT, LOOKUP_IN_FORM_ENVIRONMENT, ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM, GET_SIMPLE_NAME, THE_NULL_VALUE, GET_MESSAGE, CHANNELS, APP_NAME;
    static final SimpleSymbol SHOW_LISTS_AS_JSON, TITLE, TITLE_VISIBLE, G_CATEGORY, G_NAMES, G_LOGOS, G_SELECTED;
    static final SimpleSymbol G_WATCH, G_CANCEL, G_LOADING, G_EMPTY, G_PLAYER, P_CLEAR_LIST, P_GO_BACK, P_SHOW_STATUS;
    static final SimpleSymbol P_LOAD, P_ADD_CHANNEL, P_NAME, P_LOGO, P_SHOW_LIST, P_WATCH, P_SHOW_ERROR, BACK_PRESSED;
    static final SimpleSymbol CHANNELS_BACK_PRESSED, INITIALIZE, CHANNELS_INITIALIZE, ERROR_OCCURRED;
    static final SimpleSymbol CHANNELS_ERROR_OCCURRED, CLICK, BACK_CLICK, ON_ITEM_CLICK, LIST_VIEW_ON_ITEM_CLICK;
    static final SimpleSymbol AFTER_CHOOSING, NOTIFIER1_AFTER_CHOOSING, ON_GOT_REQUEST, LIVE_CLIENT_ON_GOT_REQUEST;
    static final SimpleSymbol WEB_VIEW_STRING_CHANGED, WEB_VIEW_STRING_CHANGED_HANDLER, VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1, HEADING, BACK, CATEGORY, STATUS, HORIZONTAL_ARRANGEMENT2;
    static final SimpleSymbol VERTICAL_ARRANGEMENT2, APPSTORE_LISTVIEW1, NOTIFIER1, YACINE_LIVE_CLIENT1;
    static final SimpleSymbol CUSTOM_WEB_VIEW1, HEIGHT, WIDTH, ALIGN_VERTICAL, BACKGROUND_COLOR, FONT_SIZE;
    static final SimpleSymbol TEXT_PROPERTY, TEXT_COLOR, CIRCLE_ICON, IMAGE_VISIBLE, SUBTITLE_VISIBLE, TITLE_COLOR;
    static final SimpleSymbol API_URL, FOLLOW_LINKS, ZOOM_ENABLED, CREATE_WEB_VIEW, SET_WEB_VIEW, GO_TO_URL, REQUEST;
    static final SimpleSymbol CREATE_LIST_VIEW, SHOW_CHOOSE_DIALOG, SHOW_ALERT;
    /**
     * $define passes these class names to Invoke.make, so each must name a loadable class whose
     * constructor takes the container component.
     */
    static final FString VERTICAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT_CLASS, LABEL_CLASS, BUTTON_CLASS;
    static final FString LIST_VIEW_CLASS, NOTIFIER_CLASS, LIVE_CLIENT_CLASS, CUSTOM_WEB_VIEW_CLASS;
    /**
     * ONE and TWO also serve as the 1-based list indexes of a channel's name and logo.
     */
    static final IntNum ZERO, ONE, TWO, FOURTEEN, EIGHTEEN, FIFTY, FILL_PARENT, WHITE, PRIMARY_COLOR_VALUE;
    static final PairWithPosition TEXT_TYPES, NUMBER_TYPES, LIST_TYPES, COMPONENT_NUMBER_TYPES, LIST_NUMBER_TYPES;
    static final PairWithPosition LIST_ANY_TYPES, ANY_ANY_TYPES, TEXT_ANY_TYPES, ANY_ANY_ANY_TYPES;
    static final PairWithPosition CREATE_LIST_VIEW_TYPES, CHOOSE_TYPES;
    public Boolean $Stdebug$Mnform$St;
    public VerticalArrangement Vertical_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Label Heading;
    public Button Back;
    public Label Category;
    public Label Status;
    public HorizontalArrangement Horizontal_Arrangement2;
    public VerticalArrangement Vertical_Arrangement2;
    public Custom_ListView AppStore_ListView1;
    public Notifier Notifier1;
    public LiveClient YacineLiveClient1;
    public CustomWebView CustomWebView1;
    /**
     * Newest-first queues, because the addTo methods cons onto the front. $define reverses
     * components, globals and after-creation thunks back into queue order, but walks events as
     * stored.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Holds the form under the channels symbol, every created component under its own symbol, and
     * every event handler under its full event name. dispatchEvent and the container lookup in
     * $define both read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * $define fills this environment with the first value of each queued global.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod channels$BackPressed;
    public final ModuleMethod channels$Initialize;
    public final ModuleMethod channels$ErrorOccurred;
    public final ModuleMethod Back$Click;
    public final ModuleMethod AppStore_ListView1$OnItemClick;
    public final ModuleMethod Notifier1$AfterChoosing;
    public final ModuleMethod YacineLiveClient1$OnGotRequest;
    public final ModuleMethod CustomWebView1$WebViewStringChanged;

    static {
        // File name recorded, together with a position, in every type-list pair built below.
        String yail = "/tmp/1725058173810_0.15946806589198415-0/youngandroidproject/../src/com/cynetro/cynetro_a/Yacine_TV_30_8/channels.yail";
        ANY = symbol("any");
        LIST = symbol("list");
        COMPONENT = symbol("component");
        NUMBER = symbol("number");
        BOOLEAN = symbol("boolean");
        TEXT = symbol("text");
        LOOKUP_HANDLER = symbol("lookup-handler");
        DISPATCH_GENERIC_EVENT = symbol("dispatchGenericEvent");
        DISPATCH_EVENT = symbol("dispatchEvent");
        SEND_ERROR = symbol("send-error");
        ADD_TO_FORM_DO_AFTER_CREATION = symbol("add-to-form-do-after-creation");
        ADD_TO_GLOBAL_VARS = symbol("add-to-global-vars");
        ADD_TO_COMPONENTS = symbol("add-to-components");
        ADD_TO_EVENTS = symbol("add-to-events");
        ADD_TO_GLOBAL_VAR_ENVIRONMENT = symbol("add-to-global-var-environment");
        IS_BOUND_IN_FORM_ENVIRONMENT = symbol("is-bound-in-form-environment");
        LOOKUP_IN_FORM_ENVIRONMENT = symbol("lookup-in-form-environment");
        ADD_TO_FORM_ENVIRONMENT = symbol("add-to-form-environment");
        ANDROID_LOG_FORM = symbol("android-log-form");
        GET_SIMPLE_NAME = symbol("get-simple-name");
        THE_NULL_VALUE = symbol("*the-null-value*");
        GET_MESSAGE = symbol("getMessage");
        CHANNELS = symbol("channels");
        APP_NAME = symbol("AppName");
        SHOW_LISTS_AS_JSON = symbol("ShowListsAsJson");
        TITLE = symbol("Title");
        TITLE_VISIBLE = symbol("TitleVisible");
        G_CATEGORY = symbol("g$category");
        G_NAMES = symbol("g$names");
        G_LOGOS = symbol("g$logos");
        G_SELECTED = symbol("g$selected");
        G_WATCH = symbol("g$watch");
        G_CANCEL = symbol("g$cancel");
        G_LOADING = symbol("g$loading");
        G_EMPTY = symbol("g$empty");
        G_PLAYER = symbol("g$player");
        P_CLEAR_LIST = symbol("p$clearList");
        P_GO_BACK = symbol("p$goBack");
        P_SHOW_STATUS = symbol("p$showStatus");
        P_LOAD = symbol("p$load");
        P_ADD_CHANNEL = symbol("p$addChannel");
        P_NAME = symbol("p$name");
        P_LOGO = symbol("p$logo");
        P_SHOW_LIST = symbol("p$showList");
        P_WATCH = symbol("p$watch");
        P_SHOW_ERROR = symbol("p$showError");
        BACK_PRESSED = symbol("BackPressed");
        CHANNELS_BACK_PRESSED = symbol("channels$BackPressed");
        INITIALIZE = symbol("Initialize");
        CHANNELS_INITIALIZE = symbol("channels$Initialize");
        ERROR_OCCURRED = symbol("ErrorOccurred");
        CHANNELS_ERROR_OCCURRED = symbol("channels$ErrorOccurred");
        CLICK = symbol("Click");
        BACK_CLICK = symbol("Back$Click");
        ON_ITEM_CLICK = symbol("OnItemClick");
        LIST_VIEW_ON_ITEM_CLICK = symbol("AppStore_ListView1$OnItemClick");
        AFTER_CHOOSING = symbol("AfterChoosing");
        NOTIFIER1_AFTER_CHOOSING = symbol("Notifier1$AfterChoosing");
        ON_GOT_REQUEST = symbol("OnGotRequest");
        LIVE_CLIENT_ON_GOT_REQUEST = symbol("YacineLiveClient1$OnGotRequest");
        WEB_VIEW_STRING_CHANGED = symbol("WebViewStringChanged");
        WEB_VIEW_STRING_CHANGED_HANDLER = symbol("CustomWebView1$WebViewStringChanged");
        VERTICAL_ARRANGEMENT1 = symbol("Vertical_Arrangement1");
        HORIZONTAL_ARRANGEMENT1 = symbol("Horizontal_Arrangement1");
        HEADING = symbol("Heading");
        BACK = symbol("Back");
        CATEGORY = symbol("Category");
        STATUS = symbol("Status");
        HORIZONTAL_ARRANGEMENT2 = symbol("Horizontal_Arrangement2");
        VERTICAL_ARRANGEMENT2 = symbol("Vertical_Arrangement2");
        APPSTORE_LISTVIEW1 = symbol("AppStore_ListView1");
        NOTIFIER1 = symbol("Notifier1");
        YACINE_LIVE_CLIENT1 = symbol("YacineLiveClient1");
        CUSTOM_WEB_VIEW1 = symbol("CustomWebView1");
        VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
        HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
        LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
        BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
        LIST_VIEW_CLASS = new FString("yt.DeepHost.Custom_ListView.Custom_ListView");
        NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
        LIVE_CLIENT_CLASS = new FString("liveclient.LiveClient");
        CUSTOM_WEB_VIEW_CLASS = new FString("com.sunny.CustomWebView.CustomWebView");
        HEIGHT = symbol("Height");
        WIDTH = symbol("Width");
        ALIGN_VERTICAL = symbol("AlignVertical");
        BACKGROUND_COLOR = symbol("BackgroundColor");
        FONT_SIZE = symbol("FontSize");
        TEXT_PROPERTY = symbol("Text");
        TEXT_COLOR = symbol("TextColor");
        CIRCLE_ICON = symbol("CircleIcon");
        IMAGE_VISIBLE = symbol("ImageVisible");
        SUBTITLE_VISIBLE = symbol("SubtitleVisible");
        TITLE_COLOR = symbol("TitleColor");
        API_URL = symbol("ApiUrl");
        FOLLOW_LINKS = symbol("FollowLinks");
        ZOOM_ENABLED = symbol("ZoomEnabled");
        CREATE_WEB_VIEW = symbol("CreateWebView");
        SET_WEB_VIEW = symbol("SetWebView");
        GO_TO_URL = symbol("GoToUrl");
        REQUEST = symbol("Request");
        CREATE_LIST_VIEW = symbol("CreateListView");
        SHOW_CHOOSE_DIALOG = symbol("ShowChooseDialog");
        SHOW_ALERT = symbol("ShowAlert");
        ZERO = IntNum.make(0);
        ONE = IntNum.make(1);
        TWO = IntNum.make(2);
        FOURTEEN = IntNum.make(14);
        EIGHTEEN = IntNum.make(18);
        FIFTY = IntNum.make(50);
        FILL_PARENT = IntNum.make(-2);
        // Colours are unsigned ARGB: the words {-1, 0} make 4294967295.
        WHITE = IntNum.make(new int[] {-1, 0});
        PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-9567744, 0});
        // One type per argument of a call; the numbers are source positions.
        TEXT_TYPES = PairWithPosition.make(TEXT, LList.Empty, yail, 98781);
        NUMBER_TYPES = PairWithPosition.make(NUMBER, LList.Empty, yail, 98654);
        LIST_TYPES = PairWithPosition.make(LIST, LList.Empty, yail, 148100);
        COMPONENT_NUMBER_TYPES = PairWithPosition.make(COMPONENT,
                PairWithPosition.make(NUMBER, LList.Empty, yail, 98571), yail, 98560);
        LIST_NUMBER_TYPES = PairWithPosition.make(LIST,
                PairWithPosition.make(NUMBER, LList.Empty, yail, 49507), yail, 49501);
        LIST_ANY_TYPES = PairWithPosition.make(LIST,
                PairWithPosition.make(ANY, LList.Empty, yail, 45439), yail, 45434);
        ANY_ANY_TYPES = PairWithPosition.make(ANY,
                PairWithPosition.make(ANY, LList.Empty, yail, 57491), yail, 57487);
        TEXT_ANY_TYPES = PairWithPosition.make(TEXT,
                PairWithPosition.make(ANY, LList.Empty, yail, 62095), yail, 62090);
        ANY_ANY_ANY_TYPES = PairWithPosition.make(ANY,
                PairWithPosition.make(ANY,
                PairWithPosition.make(ANY, LList.Empty, yail, 62050), yail, 62046), yail, 62042);
        CREATE_LIST_VIEW_TYPES = PairWithPosition.make(COMPONENT,
                PairWithPosition.make(LIST,
                PairWithPosition.make(LIST,
                PairWithPosition.make(LIST,
                PairWithPosition.make(LIST, LList.Empty, yail, 58462), yail, 58457), yail, 58452), yail, 58447),
                yail, 58436);
        // Five types for ShowChooseDialog, matching the call in OnItemClick: message, title, two
        // button labels and a cancelable flag.
        CHOOSE_TYPES = PairWithPosition.make(TEXT,
                PairWithPosition.make(TEXT,
                PairWithPosition.make(TEXT,
                PairWithPosition.make(TEXT,
                PairWithPosition.make(BOOLEAN, LList.Empty, yail, 131836), yail, 131831), yail, 131826),
                yail, 131821), yail, 131816);
    }

    /** Registers the screen: applied at once in the REPL, else queued for $define. */
    public final void run(CallContext context) throws Throwable {
        // Writes below go to this consumer. When entry is through run(), it is the VoidConsumer
        // swapped in there, so REPL results are dropped.
        Consumer consumer = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = CHANNELS;
        // Each screen gets two environments, named after the form: here channels and
        // channels-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
                : globalEnvironmentName.toString());
        // Reset here; $define sets it to this once run has returned.
        channels = null;
        form$Mnname$Mnsymbol = formName;
        // Queues start empty on every run, so a second run doesn't replay entries from the first.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In REPL mode each step is applied at once and its result written out. Otherwise it is
        // queued for $define, which applies it only after the component objects exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(initializeScreenProperties(), consumer);
        } else {
            // Wrapped in a Promise because $define forces every after-creation entry, and forcing
            // evaluates the thunk just once.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // Globals and procedures (a procedure is a global holding its body).
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The same first values the initial... methods return: an empty category, two new
            // empty lists, selection 0, and the button, status and screen texts.
            runtime.addGlobalVarToCurrentFormEnvironment(G_CATEGORY, "");
            runtime.addGlobalVarToCurrentFormEnvironment(G_NAMES, initialNames());
            runtime.addGlobalVarToCurrentFormEnvironment(G_LOGOS, initialLogos());
            runtime.addGlobalVarToCurrentFormEnvironment(G_SELECTED, ZERO);
            runtime.addGlobalVarToCurrentFormEnvironment(G_WATCH, "Watch");
            runtime.addGlobalVarToCurrentFormEnvironment(G_CANCEL, "Cancel");
            // Procedures are bound through their REPL variant, which only forwards to the body
            // method.
            runtime.addGlobalVarToCurrentFormEnvironment(P_CLEAR_LIST, clearListRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_GO_BACK, goBackRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(G_LOADING, "Loading...");
            runtime.addGlobalVarToCurrentFormEnvironment(G_EMPTY, "No channels");
            runtime.addGlobalVarToCurrentFormEnvironment(P_SHOW_STATUS, showStatusRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_LOAD, loadRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_ADD_CHANNEL, addChannelRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_NAME, nameRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_LOGO, logoRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_SHOW_LIST, showListRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_WATCH, watchRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(P_SHOW_ERROR, showErrorRepl);
            runtime.addGlobalVarToCurrentFormEnvironment(G_PLAYER, "player");
        } else {
            // $define reverses this queue and applies each thunk in the order written here, after
            // every component exists.
            addToGlobalVars(G_CATEGORY, categoryThunk);
            addToGlobalVars(G_NAMES, namesThunk);
            addToGlobalVars(G_LOGOS, logosThunk);
            addToGlobalVars(G_SELECTED, selectedThunk);
            addToGlobalVars(G_WATCH, watchThunk);
            addToGlobalVars(G_CANCEL, cancelThunk);
            addToGlobalVars(P_CLEAR_LIST, clearListThunk);
            addToGlobalVars(P_GO_BACK, goBackThunk);
            addToGlobalVars(G_LOADING, loadingThunk);
            addToGlobalVars(G_EMPTY, emptyThunk);
            addToGlobalVars(P_SHOW_STATUS, showStatusThunk);
            addToGlobalVars(P_LOAD, loadThunk);
            addToGlobalVars(P_ADD_CHANNEL, addChannelThunk);
            addToGlobalVars(P_NAME, nameThunk);
            addToGlobalVars(P_LOGO, logoThunk);
            addToGlobalVars(P_SHOW_LIST, showListThunk);
            addToGlobalVars(P_WATCH, watchProcedureThunk);
            addToGlobalVars(P_SHOW_ERROR, showErrorThunk);
            addToGlobalVars(G_PLAYER, playerThunk);
        }
        // Handlers are bound as component$Event; dispatchEvent finds them by that name.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the runtime's current form receives delegated events directly.
            HandlesEventDispatching form = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
            runtime.addToCurrentFormEnvironment(CHANNELS_BACK_PRESSED, channels$BackPressed);
            runtime.addToCurrentFormEnvironment(CHANNELS_INITIALIZE, channels$Initialize);
            runtime.addToCurrentFormEnvironment(CHANNELS_ERROR_OCCURRED, channels$ErrorOccurred);
            runtime.addToCurrentFormEnvironment(BACK_CLICK, Back$Click);
            runtime.addToCurrentFormEnvironment(LIST_VIEW_ON_ITEM_CLICK, AppStore_ListView1$OnItemClick);
            runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
            runtime.addToCurrentFormEnvironment(LIVE_CLIENT_ON_GOT_REQUEST, YacineLiveClient1$OnGotRequest);
            runtime.addToCurrentFormEnvironment(WEB_VIEW_STRING_CHANGED_HANDLER, CustomWebView1$WebViewStringChanged);
            // Registered with the names dispatchEvent later receives, where channels is the form's
            // own component name.
            EventDispatcher.registerEventForDelegation(form, "channels", "BackPressed");
            EventDispatcher.registerEventForDelegation(form, "channels", "Initialize");
            EventDispatcher.registerEventForDelegation(form, "channels", "ErrorOccurred");
            EventDispatcher.registerEventForDelegation(form, "Back", "Click");
            EventDispatcher.registerEventForDelegation(form, "AppStore_ListView1", "OnItemClick");
            EventDispatcher.registerEventForDelegation(form, "Notifier1", "AfterChoosing");
            EventDispatcher.registerEventForDelegation(form, "YacineLiveClient1", "OnGotRequest");
            EventDispatcher.registerEventForDelegation(form, "CustomWebView1", "WebViewStringChanged");
        } else {
            addToFormEnvironment(CHANNELS_BACK_PRESSED, channels$BackPressed);
            addToFormEnvironment(CHANNELS_INITIALIZE, channels$Initialize);
            addToFormEnvironment(CHANNELS_ERROR_OCCURRED, channels$ErrorOccurred);
            addToFormEnvironment(BACK_CLICK, Back$Click);
            addToFormEnvironment(LIST_VIEW_ON_ITEM_CLICK, AppStore_ListView1$OnItemClick);
            addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
            addToFormEnvironment(LIVE_CLIENT_ON_GOT_REQUEST, YacineLiveClient1$OnGotRequest);
            addToFormEnvironment(WEB_VIEW_STRING_CHANGED_HANDLER, CustomWebView1$WebViewStringChanged);
            // Component and event symbol pairs; $define registers them with EventDispatcher after
            // binding the form under channels.
            addToEvents(formName, BACK_PRESSED);
            addToEvents(formName, INITIALIZE);
            addToEvents(formName, ERROR_OCCURRED);
            addToEvents(BACK, CLICK);
            addToEvents(APPSTORE_LISTVIEW1, ON_ITEM_CLICK);
            addToEvents(NOTIFIER1, AFTER_CHOOSING);
            addToEvents(YACINE_LIVE_CLIENT1, ON_GOT_REQUEST);
            addToEvents(CUSTOM_WEB_VIEW1, WEB_VIEW_STRING_CHANGED);
        }
        // Fields are filled by name in $define, so each is named as its component symbol.
        Vertical_Arrangement1 = null;
        Horizontal_Arrangement1 = null;
        Heading = null;
        Back = null;
        Category = null;
        Status = null;
        Horizontal_Arrangement2 = null;
        Vertical_Arrangement2 = null;
        AppStore_ListView1 = null;
        Notifier1 = null;
        YacineLiveClient1 = null;
        CustomWebView1 = null;
        // Each entry gives the container, the class, the component symbol and a property thunk.
        // $define creates components in this order and looks each container up by name, so a
        // container must be listed before its children.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, VERTICAL_ARRANGEMENT_CLASS,
                    VERTICAL_ARRANGEMENT1, verticalArrangement1PropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_CLASS,
                    HORIZONTAL_ARRANGEMENT1, horizontalArrangement1PropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS, HEADING,
                    headingPropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS, BACK,
                    backPropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL_CLASS, CATEGORY,
                    categoryPropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL_CLASS, STATUS,
                    statusPropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_CLASS,
                    HORIZONTAL_ARRANGEMENT2, horizontalArrangement2PropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT_CLASS,
                    VERTICAL_ARRANGEMENT2, verticalArrangement2PropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(formName, LIST_VIEW_CLASS, APPSTORE_LISTVIEW1,
                    listViewPropsRepl), consumer);
            // FALSE stands in for a property thunk, since the notifier sets no properties.
            Values.writeValues(runtime.addComponentWithinRepl(formName, NOTIFIER_CLASS, NOTIFIER1, Boolean.FALSE),
                    consumer);
            Values.writeValues(runtime.addComponentWithinRepl(formName, LIVE_CLIENT_CLASS, YACINE_LIVE_CLIENT1,
                    liveClientPropsRepl), consumer);
            Values.writeValues(runtime.addComponentWithinRepl(formName, CUSTOM_WEB_VIEW_CLASS, CUSTOM_WEB_VIEW1,
                    customWebViewPropsRepl), consumer);
        } else {
            addToComponents(formName, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT1,
                    verticalArrangement1Props);
            addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1,
                    horizontalArrangement1Props);
            addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS, HEADING, headingProps);
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS, BACK, backProps);
            addToComponents(VERTICAL_ARRANGEMENT1, LABEL_CLASS, CATEGORY, categoryProps);
            addToComponents(VERTICAL_ARRANGEMENT1, LABEL_CLASS, STATUS, statusProps);
            addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT2,
                    horizontalArrangement2Props);
            addToComponents(VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT2,
                    verticalArrangement2Props);
            addToComponents(formName, LIST_VIEW_CLASS, APPSTORE_LISTVIEW1, listViewProps);
            addToComponents(formName, NOTIFIER_CLASS, NOTIFIER1, Boolean.FALSE);
            addToComponents(formName, LIVE_CLIENT_CLASS, YACINE_LIVE_CLIENT1, liveClientProps);
            addToComponents(formName, CUSTOM_WEB_VIEW_CLASS, CUSTOM_WEB_VIEW1, customWebViewProps);
        }
        runtime.initRuntime();
    }

    static Object returnNull() {
        return null;
    }

    /**
     * Set by symbol through the runtime, which coerces each value to the given type. The first
     * call's result is dropped; only the TitleVisible result is returned.
     */
    static Object initializeScreenProperties() throws Throwable {
        SimpleSymbol formName = CHANNELS;
        runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "BottomNavigation", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, TITLE, "channels", TEXT);
        return runtime.setAndCoerceProperty$Ex(formName, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
    }

    static Object initialCategory() {
        return "";
    }

    /**
     * Each call builds a new empty YAIL list, so g$names and g$logos never start as the same list
     * object.
     */
    static Object initialNames() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    static Object initialLogos() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    static Object initialSelected() {
        return ZERO;
    }

    static Object initialWatch() {
        return "Watch";
    }

    static Object initialCancel() {
        return "Cancel";
    }

    /**
     * A REPL variant only forwards to its body. Each *Procedure method returns the body's
     * ModuleMethod so that a global can hold the procedure as a value.
     */
    static Object clearListRepl() throws Throwable {
        return clearList();
    }

    static Object clearListProcedure() {
        return clearList;
    }

    /** p$clearList: new empty name and logo lists. */
    static Object clearList() throws Throwable {
        // New lists are bound instead of emptying the old ones. Names and logos are always reset
        // together, so their positions keep matching.
        runtime.addGlobalVarToCurrentFormEnvironment(G_NAMES,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        return runtime.addGlobalVarToCurrentFormEnvironment(G_LOGOS,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    }

    static Object goBackRepl() throws Throwable {
        return goBack();
    }

    static Object goBackProcedure() {
        return goBack;
    }

    /** p$goBack. */
    static Object goBack() throws Throwable {
        // Closes this screen through the runtime's close screen primitive.
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    static Object initialLoading() {
        return "Loading...";
    }

    static Object initialEmpty() {
        return "No channels";
    }

    static Object showStatusRepl(Object text) throws Throwable {
        return showStatus(text);
    }

    static Object showStatusProcedure() {
        return showStatus;
    }

    /** p$showStatus(text). */
    static Object showStatus(Object text) throws Throwable {
        // The text is coerced to text, so a number passed in shows as its digits.
        return runtime.setAndCoerceProperty$Ex(STATUS, TEXT_PROPERTY, text, TEXT);
    }

    static Object loadRepl(Object category) throws Throwable {
        return load(category);
    }

    static Object loadProcedure() {
        return load;
    }

    /** p$load(category): shows it, empties the lists and asks the API for its channels. */
    static Object load(Object category) throws Throwable {
        // The category is stored first, because the choose dialog and watch read g$category when
        // the user later picks a row.
        runtime.addGlobalVarToCurrentFormEnvironment(G_CATEGORY, category);
        runtime.setAndCoerceProperty$Ex(CATEGORY, TEXT_PROPERTY, category, TEXT);
        // The lists are emptied and the loading text shown before the request goes out, so
        // OnGotRequest appends to fresh lists. Procedures are called through their global
        // bindings, so the binding current at call time runs.
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_CLEAR_LIST, Boolean.FALSE));
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_STATUS, Boolean.FALSE),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_LOADING, Boolean.FALSE));
        // Returns only the Request call's own result. The channel list is handled in OnGotRequest.
        return runtime.callComponentMethod(YACINE_LIVE_CLIENT1, REQUEST, LList.list1(category), TEXT_TYPES);
    }

    static Object addChannelRepl(Object channel) throws Throwable {
        return addChannel(channel);
    }

    static Object addChannelProcedure() {
        return addChannel;
    }

    /** p$addChannel(channel): its name and logo join the lists. */
    static Object addChannel(Object channel) throws Throwable {
        // The name goes to g$names and the logo to g$logos in the same call, which keeps position
        // i of both lists on one channel. For example, channel ["A", "a.png"] appends "A" to names
        // and "a.png" to logos.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAMES, Boolean.FALSE),
                Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_NAME, Boolean.FALSE),
                channel)), LIST_ANY_TYPES, "add items to list");
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_LOGOS, Boolean.FALSE),
                Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_LOGO, Boolean.FALSE),
                channel)), LIST_ANY_TYPES, "add items to list");
    }

    static Object nameRepl(Object channel) throws Throwable {
        return name(channel);
    }

    static Object nameProcedure() {
        return name;
    }

    /** p$name(channel). */
    static Object name(Object channel) throws Throwable {
        // A channel is a list with its name first and its logo second, indexed from 1. A channel
        // with fewer items makes the selection fail in the list primitive.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(channel, ONE),
                LIST_NUMBER_TYPES, "select list item");
    }

    static Object logoRepl(Object channel) throws Throwable {
        return logo(channel);
    }

    static Object logoProcedure() {
        return logo;
    }

    /** p$logo(channel). */
    static Object logo(Object channel) throws Throwable {
        // Item 2 is the logo; see name for the layout of a channel.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(channel, TWO),
                LIST_NUMBER_TYPES, "select list item");
    }

    static Object showListRepl(Object count) throws Throwable {
        return showList(count);
    }

    static Object showListProcedure() {
        return showList;
    }

    /** p$showList(count): the status, then the rows in Vertical_Arrangement2. */
    static Object showList(Object count) throws Throwable {
        // Uses the YAIL = primitive. A count of 0 shows the g$empty text, and any other count
        // clears the status line.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(count, ZERO), ANY_ANY_TYPES, "=")
                != Boolean.FALSE) {
            Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_STATUS, Boolean.FALSE),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_EMPTY, Boolean.FALSE));
        } else {
            Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_STATUS, Boolean.FALSE),
                    "");
        }
        // The list view is rebuilt from the current lists on each call, inside
        // Vertical_Arrangement2. The logo list goes before the name list, and fresh empty lists
        // fill the first and last list slots. For two channels, logos ["a.png", "b.png"] and names
        // ["A", "B"] are passed in that order.
        return runtime.callComponentMethod(APPSTORE_LISTVIEW1, CREATE_LIST_VIEW,
                Pair.make(runtime.lookupInCurrentFormEnvironment(VERTICAL_ARRANGEMENT2),
                LList.list4(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty,
                "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(G_LOGOS, Boolean.FALSE),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAMES, Boolean.FALSE),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"))),
                CREATE_LIST_VIEW_TYPES);
    }

    static Object watchRepl(Object position) throws Throwable {
        return watch(position);
    }

    static Object watchProcedure() {
        return watch;
    }

    /** p$watch(position): opens the player with [category, channel name, "channels"]. */
    static Object watch(Object position) throws Throwable {
        // position indexes g$names directly, so it must be the 1-based row number the list view
        // reported. For example, category "Sports", position 2 and names ["A", "B"] give the start
        // value ["Sports", "B", "channels"] for the screen named in g$player.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PLAYER, Boolean.FALSE),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                Pair.make(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CATEGORY, Boolean.FALSE),
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAMES, Boolean.FALSE), position),
                LIST_NUMBER_TYPES, "select list item"), "channels")), ANY_ANY_ANY_TYPES, "make a list")),
                TEXT_ANY_TYPES, "open another screen with start value");
    }

    static Object showErrorRepl(Object message) throws Throwable {
        return showError(message);
    }

    static Object showErrorProcedure() {
        return showError;
    }

    /** p$showError(message): in the status line and as an alert. */
    static Object showError(Object message) throws Throwable {
        // The message goes to the status line first, then to an alert with the same text.
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_STATUS, Boolean.FALSE),
                message);
        return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1(message), TEXT_TYPES);
    }

    static Object initialPlayer() {
        return "player";
    }

    public Object channels$BackPressed() throws Throwable {
        // Every handler first makes this the current form, so the runtime's global and component
        // lookups read this screen's environments.
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GO_BACK, Boolean.FALSE));
    }

    /** Puts the category page in Horizontal_Arrangement2, then loads the start value's category. */
    public Object channels$Initialize() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol webView = CUSTOM_WEB_VIEW1;
        // The view is created with id 0 inside Horizontal_Arrangement2. SetWebView and GoToUrl
        // refer to that id, so they must come after CreateWebView.
        runtime.callComponentMethod(webView, CREATE_WEB_VIEW,
                LList.list2(runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT2), ZERO),
                COMPONENT_NUMBER_TYPES);
        runtime.callComponentMethod(webView, SET_WEB_VIEW, LList.list1(ZERO), NUMBER_TYPES);
        runtime.callComponentMethod(webView, GO_TO_URL, LList.list1("file:///android_asset/categories.html"),
                TEXT_TYPES);
        // Expects a list start value whose first item is the category; for example, ["Sports",
        // ...] loads Sports. A start value that isn't a list makes the select fail before load
        // runs.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_LOAD, Boolean.FALSE),
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                "get start value"), ONE), LIST_NUMBER_TYPES, "select list item"));
    }

    public Object channels$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
            throws Throwable {
        // All four arguments are sanitized, but only the message reaches p$showError; the
        // component, function name and error number are dropped.
        runtime.sanitizeComponentData(component);
        runtime.sanitizeComponentData(functionName);
        runtime.sanitizeComponentData(errorNumber);
        Object text = runtime.sanitizeComponentData(message);
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_ERROR, Boolean.FALSE),
                text);
    }

    static Object setVerticalArrangement1PropertiesRepl() throws Throwable {
        return setVerticalArrangement1Properties();
    }

    /**
     * Property thunks like this one run in $define only after every component exists, and before
     * any Initialize.
     */
    static Object setVerticalArrangement1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object setHorizontalArrangement1PropertiesRepl() throws Throwable {
        return setHorizontalArrangement1Properties();
    }

    static Object setHorizontalArrangement1Properties() throws Throwable {
        SimpleSymbol component = HORIZONTAL_ARRANGEMENT1;
        runtime.setAndCoerceProperty$Ex(component, ALIGN_VERTICAL, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, BACKGROUND_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(component, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object setHeadingPropertiesRepl() throws Throwable {
        return setHeadingProperties();
    }

    static Object setHeadingProperties() throws Throwable {
        SimpleSymbol component = HEADING;
        runtime.setAndCoerceProperty$Ex(component, FONT_SIZE, EIGHTEEN, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TEXT_PROPERTY, "Channels", TEXT);
        return runtime.setAndCoerceProperty$Ex(component, TEXT_COLOR, WHITE, NUMBER);
    }

    static Object setBackPropertiesRepl() throws Throwable {
        return setBackProperties();
    }

    static Object setBackProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BACK, TEXT_PROPERTY, "Back", TEXT);
    }

    /**
     * Back and the device back key share p$goBack, so both close the screen the same way.
     */
    public Object Back$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GO_BACK, Boolean.FALSE));
    }

    static Object setCategoryPropertiesRepl() throws Throwable {
        return setCategoryProperties();
    }

    static Object setCategoryProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CATEGORY, FONT_SIZE, FOURTEEN, NUMBER);
    }

    static Object setStatusPropertiesRepl() throws Throwable {
        return setStatusProperties();
    }

    static Object setStatusProperties() throws Throwable {
        // The status starts blank; load replaces it with the g$loading text and showList sets it
        // again.
        return runtime.setAndCoerceProperty$Ex(STATUS, TEXT_PROPERTY, "", TEXT);
    }

    static Object setHorizontalArrangement2PropertiesRepl() throws Throwable {
        return setHorizontalArrangement2Properties();
    }

    static Object setHorizontalArrangement2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, FIFTY, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object setVerticalArrangement2PropertiesRepl() throws Throwable {
        return setVerticalArrangement2Properties();
    }

    static Object setVerticalArrangement2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object setListViewPropertiesRepl() throws Throwable {
        return setListViewProperties();
    }

    static Object setListViewProperties() throws Throwable {
        SimpleSymbol component = APPSTORE_LISTVIEW1;
        runtime.setAndCoerceProperty$Ex(component, CIRCLE_ICON, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, IMAGE_VISIBLE, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, SUBTITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(component, TITLE_COLOR, WHITE, NUMBER);
    }

    /** Remembers the row and asks whether to watch its channel. */
    public Object AppStore_ListView1$OnItemClick(Object position) throws Throwable {
        // The row is stored in g$selected before the dialog opens, because AfterChoosing gets only
        // the chosen button text and must look the row up again. A click on row 2 with names ["A",
        // "B"] shows "B" as the message and the category as the title, with cancelable TRUE.
        Object row = runtime.sanitizeComponentData(position);
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(G_SELECTED, row);
        return runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG,
                Pair.make(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAMES, Boolean.FALSE),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, Boolean.FALSE)), LIST_NUMBER_TYPES,
                "select list item"), LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(G_CATEGORY,
                Boolean.FALSE), runtime.lookupGlobalVarInCurrentFormEnvironment(G_WATCH, Boolean.FALSE),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_CANCEL, Boolean.FALSE), Boolean.TRUE)),
                CHOOSE_TYPES);
    }

    public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
        Object chosen = runtime.sanitizeComponentData(choice);
        runtime.setThisForm();
        // The choice is compared with g$watch, the same global that labels the dialog's first
        // button, so the two always match. Any other choice, Cancel included, yields Values.empty
        // and nothing opens.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(chosen, runtime.lookupGlobalVarInCurrentFormEnvironment(G_WATCH, Boolean.FALSE)),
                ANY_ANY_TYPES, "=") != Boolean.FALSE
                ? Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_WATCH, Boolean.FALSE),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, Boolean.FALSE))
                : Values.empty;
    }

    static Object setLiveClientPropertiesRepl() throws Throwable {
        return setLiveClientProperties();
    }

    static Object setLiveClientProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(YACINE_LIVE_CLIENT1, API_URL, "https://live.example/api/", TEXT);
    }

    /** The for-each body of OnGotRequest. */
    static Object addChannelForEach(Object channel) throws Throwable {
        // Called once per element by yailForEach; it passes the element to whatever p$addChannel
        // is bound to at that moment.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_ADD_CHANNEL,
                Boolean.FALSE), channel);
    }

    public Object YacineLiveClient1$OnGotRequest(Object channelList) throws Throwable {
        Object list = runtime.sanitizeComponentData(channelList);
        runtime.setThisForm();
        // Every channel is appended before showList gets the count, so the list view is built from
        // the full lists. Two channels lead to showList(2) and a blank status; an empty list leads
        // to showList(0) and the g$empty text.
        runtime.yailForEach(addChannelForEach, list);
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_LIST, Boolean.FALSE),
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(list), LIST_TYPES,
                "length of list"));
    }

    static Object setCustomWebViewPropertiesRepl() throws Throwable {
        return setCustomWebViewProperties();
    }

    static Object setCustomWebViewProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, FOLLOW_LINKS, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN);
    }

    /** The category page chose a category. */
    public Object CustomWebView1$WebViewStringChanged(Object value) throws Throwable {
        // The category page reports a choice by changing the web view string, and each change
        // reloads that category.
        Object category = runtime.sanitizeComponentData(value);
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_LOAD, Boolean.FALSE),
                category);
    }

    /**
     * Gives the class part of generic handler names such as any$Button$Click. A null object throws
     * NullPointerException here.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Classic mode is chosen before the base onCreate runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol symbol, Object value) {
        // The log text is formatted first. put then replaces any earlier binding of the same
        // symbol.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment,
                value));
        form$Mnenvironment.put(symbol, value);
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // Falls back to the default when the environment doesn't exist yet or the symbol is
        // unbound. With the default of FALSE, a value bound as FALSE can't be told apart from no
        // binding.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(symbol) ? form$Mnenvironment.get(symbol)
                : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        // Reads the environment without a null check, so run must have made it first.
        return form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol,
                global$Mnvar$Mnenvironment, value));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends, so the newest pair comes first; $define registers the pairs in that order.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initProps) {
        // A four-item entry, read by $define as car = container, cadr = class, caddr = name and
        // cadddr = property thunk.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initProps), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object name, Object initThunk) {
        // Stores the name and its thunk; $define applies the thunk to get the first value.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // $define reverses this list, so thunks are forced in the order they were added.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error passes on as null, not as the text "null".
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object exception) {
        try {
            // getMessage is reached through Kawa's named-part lookup, so any exception object
            // works. A YailRuntimeError supplies its own error type as the alert title, any other
            // gets "Runtime Error", and the alert's button reads "End Application".
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType()
                    : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            // Any failure while building the alert leaves unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The event is handled only when the sender's name is bound to that very component object.
        // An unbound name unregisters the delegation, so later events of that pair skip this form.
        // A different object bound under the name leaves the event unhandled.
        SimpleSymbol registeredName = misc.string$To$Symbol(componentName);
        boolean bound = isBoundInFormEnvironment(registeredName);
        boolean handled = false;
        if (bound) {
            if (lookupInFormEnvironment(registeredName) == component) {
                Object handler = lookupHandler(componentName, eventName);
                // StopBlocksExecution from a handler is swallowed and leaves handled false.
                try {
                    // The handler receives the event arguments as a Scheme list; handled turns
                    // true only if it returns normally.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution stop) {
                } catch (PermissionException e) {
                    // A permission failure from this form's own PermissionNeeded event goes to the
                    // error alert. Any other goes to PermissionDenied with the permission that was
                    // needed.
                    e.printStackTrace();
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable e) {
                    // Other failures are logged, printed and shown through processException, and
                    // the method returns false.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Generic handlers are keyed by "any$", the component's simple class name and the event,
        // for example any$Button$Click. An unbound key yields FALSE and nothing runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // Generic handlers receive the component and the notAlreadyHandled flag ahead of
                // the event arguments.
                Scheme.apply.apply2(handler, lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution stop) {
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Joins the component and event names into the full event name; null names pass through as
        // null.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName != null ? eventName.toString() : null)));
    }

    /** Creates the screen: events, screen properties, components, globals, properties, Initialize. */
    @Override
    public void $define() {
        try {
            // Scheme is made Kawa's default language before any queued Scheme code runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run is reported but not rethrown, so creation goes on with whatever
                // was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form is bound under channels before events are registered and components made,
            // so top-level components, whose container is channels, can find it.
            channels = this;
            addToFormEnvironment(CHANNELS, this);
            for (Object event : events$Mnto$Mnregister) {
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event).toString(),
                        lists.cdr.apply1(event).toString());
            }
            try {
                // Components in the order queued: create all, bind the globals, set properties, Initialize.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Consed onto the front, so after the reversal below this global is created after
                // the screen's own globals.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                // The screen-property Promise is forced here, before any component object exists.
                for (Object thunk : lists.reverse(form$Mndo$Mnafter$Mncreation)) {
                    misc.force(thunk);
                }
                for (Object info : components) {
                    Object componentName = lists.caddr.apply1(info);
                    // Invoke.make builds the class named in the entry, passing the container it
                    // looks up by name. A container not yet created would be looked up as FALSE,
                    // which is why parents are queued first.
                    Object componentObject = Invoke.make.apply2(lists.cadr.apply1(info),
                            lookupInFormEnvironment((Symbol) lists.car.apply1(info)));
                    // The field is set by reflection using the component symbol, so each field
                    // name must equal its symbol, for example Back for BACK.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Globals get their first values after all components exist and before any
                // property thunk runs.
                for (Object global : lists.reverse(global$Mnvars$Mnto$Mncreate)) {
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(global),
                            Scheme.applyToArgs.apply1(lists.cadr.apply1(global)));
                }
                for (Object info : components) {
                    Object initProps = lists.cadddr.apply1(info);
                    // FALSE marks a component without a property thunk, as queued for Notifier1.
                    if (initProps != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initProps);
                    }
                }
                for (Object info : components) {
                    // Each component's Initialize runs last, in creation order, reading the object
                    // from its field.
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(info)));
                }
                return;
            } catch (YailRuntimeError e) {
                // A YailRuntimeError during creation is shown in the alert and skips the remaining
                // steps. Other throwables leave $define unchecked through rethrow.
                processException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public channels() {
        ModuleInfo.register(this);
        // Every ModuleMethod below is tied to this frame and a selector number. Kawa routes a call
        // through the frame by that number, so each number must stay unique and match the frame's
        // case for its method.
        channels$frame frame = new channels$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime6872687524810831584.scm:634");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        categoryThunk = new ModuleMethod(frame, 21, null, 0);
        namesThunk = new ModuleMethod(frame, 22, null, 0);
        logosThunk = new ModuleMethod(frame, 23, null, 0);
        selectedThunk = new ModuleMethod(frame, 24, null, 0);
        watchThunk = new ModuleMethod(frame, 25, null, 0);
        cancelThunk = new ModuleMethod(frame, 26, null, 0);
        clearListRepl = new ModuleMethod(frame, 27, P_CLEAR_LIST, 0);
        clearList = new ModuleMethod(frame, 28, P_CLEAR_LIST, 0);
        clearListThunk = new ModuleMethod(frame, 29, null, 0);
        goBackRepl = new ModuleMethod(frame, 30, P_GO_BACK, 0);
        goBack = new ModuleMethod(frame, 31, P_GO_BACK, 0);
        goBackThunk = new ModuleMethod(frame, 32, null, 0);
        loadingThunk = new ModuleMethod(frame, 33, null, 0);
        emptyThunk = new ModuleMethod(frame, 34, null, 0);
        showStatusRepl = new ModuleMethod(frame, 35, P_SHOW_STATUS, 4097);
        showStatus = new ModuleMethod(frame, 36, P_SHOW_STATUS, 4097);
        showStatusThunk = new ModuleMethod(frame, 37, null, 0);
        loadRepl = new ModuleMethod(frame, 38, P_LOAD, 4097);
        load = new ModuleMethod(frame, 39, P_LOAD, 4097);
        loadThunk = new ModuleMethod(frame, 40, null, 0);
        addChannelRepl = new ModuleMethod(frame, 41, P_ADD_CHANNEL, 4097);
        addChannel = new ModuleMethod(frame, 42, P_ADD_CHANNEL, 4097);
        addChannelThunk = new ModuleMethod(frame, 43, null, 0);
        nameRepl = new ModuleMethod(frame, 44, P_NAME, 4097);
        name = new ModuleMethod(frame, 45, P_NAME, 4097);
        nameThunk = new ModuleMethod(frame, 46, null, 0);
        logoRepl = new ModuleMethod(frame, 47, P_LOGO, 4097);
        logo = new ModuleMethod(frame, 48, P_LOGO, 4097);
        logoThunk = new ModuleMethod(frame, 49, null, 0);
        showListRepl = new ModuleMethod(frame, 50, P_SHOW_LIST, 4097);
        showList = new ModuleMethod(frame, 51, P_SHOW_LIST, 4097);
        showListThunk = new ModuleMethod(frame, 52, null, 0);
        watchRepl = new ModuleMethod(frame, 53, P_WATCH, 4097);
        watch = new ModuleMethod(frame, 54, P_WATCH, 4097);
        watchProcedureThunk = new ModuleMethod(frame, 55, null, 0);
        showErrorRepl = new ModuleMethod(frame, 56, P_SHOW_ERROR, 4097);
        showError = new ModuleMethod(frame, 57, P_SHOW_ERROR, 4097);
        showErrorThunk = new ModuleMethod(frame, 58, null, 0);
        playerThunk = new ModuleMethod(frame, 59, null, 0);
        channels$BackPressed = new ModuleMethod(frame, 60, CHANNELS_BACK_PRESSED, 0);
        channels$Initialize = new ModuleMethod(frame, 61, CHANNELS_INITIALIZE, 0);
        channels$ErrorOccurred = new ModuleMethod(frame, 62, CHANNELS_ERROR_OCCURRED, 16388);
        verticalArrangement1PropsRepl = new ModuleMethod(frame, 63, null, 0);
        verticalArrangement1Props = new ModuleMethod(frame, 64, null, 0);
        horizontalArrangement1PropsRepl = new ModuleMethod(frame, 65, null, 0);
        horizontalArrangement1Props = new ModuleMethod(frame, 66, null, 0);
        headingPropsRepl = new ModuleMethod(frame, 67, null, 0);
        headingProps = new ModuleMethod(frame, 68, null, 0);
        backPropsRepl = new ModuleMethod(frame, 69, null, 0);
        backProps = new ModuleMethod(frame, 70, null, 0);
        Back$Click = new ModuleMethod(frame, 71, BACK_CLICK, 0);
        categoryPropsRepl = new ModuleMethod(frame, 72, null, 0);
        categoryProps = new ModuleMethod(frame, 73, null, 0);
        statusPropsRepl = new ModuleMethod(frame, 74, null, 0);
        statusProps = new ModuleMethod(frame, 75, null, 0);
        horizontalArrangement2PropsRepl = new ModuleMethod(frame, 76, null, 0);
        horizontalArrangement2Props = new ModuleMethod(frame, 77, null, 0);
        verticalArrangement2PropsRepl = new ModuleMethod(frame, 78, null, 0);
        verticalArrangement2Props = new ModuleMethod(frame, 79, null, 0);
        listViewPropsRepl = new ModuleMethod(frame, 80, null, 0);
        listViewProps = new ModuleMethod(frame, 81, null, 0);
        AppStore_ListView1$OnItemClick = new ModuleMethod(frame, 82, LIST_VIEW_ON_ITEM_CLICK, 4097);
        Notifier1$AfterChoosing = new ModuleMethod(frame, 83, NOTIFIER1_AFTER_CHOOSING, 4097);
        liveClientPropsRepl = new ModuleMethod(frame, 84, null, 0);
        liveClientProps = new ModuleMethod(frame, 85, null, 0);
        addChannelForEach = new ModuleMethod(frame, 86, null, 4097);
        YacineLiveClient1$OnGotRequest = new ModuleMethod(frame, 87, LIVE_CLIENT_ON_GOT_REQUEST, 4097);
        customWebViewPropsRepl = new ModuleMethod(frame, 88, null, 0);
        customWebViewProps = new ModuleMethod(frame, 89, null, 0);
        CustomWebView1$WebViewStringChanged = new ModuleMethod(frame, 90, WEB_VIEW_STRING_CHANGED_HANDLER, 4097);
    }

    @Override
    public void run() {
        // The context's consumer is swapped for VoidConsumer, so REPL output from run(context) is
        // discarded. runCleanup then gets the saved consumer together with any failure, instead of
        // this method throwing it.
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /** The interned symbol of that name, so that constants compare by identity with the runtime's. */
    private static SimpleSymbol symbol(String name) {
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    /**
     * Throws any Throwable without wrapping it, since the cast to T is erased. The
     * RuntimeException return type lets callers write throw rethrow(e) as a statement the language
     * accepts.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
