/*
 * Defines an App Inventor screen that reads its start value when it opens and plays what it names.
 * An item 1 containing .m3u8 or .mpd goes to the exoplayer. Any other item 1 under the My_event
 * marker loads into a web view, and without the marker a fixed video plays. Startup has two
 * phases: run() fills the form environment, the event list and the component queue, then $define()
 * registers events, forces deferred screen properties, creates the components, applies their
 * property thunks and calls their Initialize. Handlers are found by symbol in the form
 * environment, and failures go to processException.
 */
package com.cynetro.cynetro_a.Yacine_TV_30_8;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.WebTools;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

import yt.deephost.advancedexoplayer.AdvancedExoplayer;

/**
 * Screen that plays the stream passed in its start value, either in the exoplayer
 * (HLS, DASH or plain media) or in a web view.
 */
public class player extends Form implements Runnable {
    /**
     * Static thunk handles, assigned only in the constructor. run() queues them as deferred screen
     * properties and as per-component property setters, and $define forces or applies them. A
     * player must therefore be constructed before run() is called, or these fields are still null
     * when queued.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod webTools1PropsThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod horizontalArrangementPropsThunkRepl = null;
    static ModuleMethod horizontalArrangementPropsThunk = null;
    static ModuleMethod advancedExoplayerPropsThunkRepl = null;
    static ModuleMethod advancedExoplayerPropsThunk = null;
    static ModuleMethod customWebViewPropsThunkRepl = null;
    static ModuleMethod customWebViewPropsThunk = null;
    static ModuleMethod webTools1PropsThunkRepl = null;
    /**
     * Static handle to the current screen. run() clears it to null and $define sets it to this
     * right after run() returns, so any code reading it while run() is still going sees null.
     */
    public static player player;
    /**
     * Symbols for YAIL type names, runtime procedure names, component, property, method and event
     * names. Each is used as a lookup key by the runtime or the form environment, so its text has
     * to match the name it stands for character for character, odd spellings included.
     */
    static final SimpleSymbol ANY;
    static final SimpleSymbol LIST;
    static final SimpleSymbol COMPONENT;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol GOT_TEXT;
    static final SimpleSymbol WEB_TOOLS1_GOT_TEXT;
    static final SimpleSymbol RESPONSE_CONTENT;
    static final SimpleSymbol AD_HOSTS;
    static final FString WEB_TOOLS_CLASS;
    static final SimpleSymbol URL;
    static final FString WEB_TOOLS_CLASS_REPL;
    static final FString CUSTOM_WEB_VIEW_CLASS;
    static final SimpleSymbol ZOOM_ENABLED;
    static final SimpleSymbol PROMPT_FOR_PERMISSION;
    static final SimpleSymbol FOLLOW_LINKS;
    static final SimpleSymbol DISPLAY_ZOOM;
    static final SimpleSymbol BLOCK_ADS;
    static final FString CUSTOM_WEB_VIEW_CLASS_REPL;
    static final FString ADVANCED_EXOPLAYER_CLASS;
    static final SimpleSymbol USER_AGENT;
    static final SimpleSymbol TOP_LAYOUT_VISIBLE;
    /**
     * Numeric constants used below as property values, list indexes and web-view ids. Where one is
     * a property value, the paired type symbol (NUMBER) tells setAndCoerceProperty$Ex how to
     * coerce it.
     */
    static final IntNum SIXTEEN;
    static final SimpleSymbol TITLE_SIZE;
    static final SimpleSymbol TITLE_HEIGHT;
    static final IntNum TITLE_COLOR_VALUE;
    static final SimpleSymbol TITLE_COLOR;
    static final SimpleSymbol SKIP_MARGIN;
    static final SimpleSymbol SHOW_SUBTITLE;
    static final SimpleSymbol SHOW_BUFFERING;
    static final IntNum SEEKBAR_THUMB_COLOR_VALUE;
    static final SimpleSymbol SEEKBAR_THUMB_COLOR;
    static final SimpleSymbol SEEKBAR_MARGIN;
    static final IntNum ONE_HUNDRED;
    static final SimpleSymbol SEEKBAR_LENGTH;
    static final IntNum THIRTY;
    static final SimpleSymbol SEEKBAR_ICON_SIZE;
    static final IntNum SEEKBAR_COLOR_VALUE;
    static final SimpleSymbol SEEKBAR_COLOR;
    static final IntNum SEEKBAR_BACKGROUND_VALUE;
    static final SimpleSymbol SEEKBAR_BACKGROUND;
    static final SimpleSymbol PROGRESS_SIZE;
    static final IntNum PROGRESS_COLOR_VALUE;
    static final SimpleSymbol PROGRESS_COLOR;
    static final IntNum FORTY;
    static final SimpleSymbol PROGRESS_BOTTOM_MARGIN;
    static final SimpleSymbol LOOP;
    static final SimpleSymbol DRM_TYPE;
    static final SimpleSymbol DRM_LICENCE_URL;
    static final IntNum EIGHTY;
    static final SimpleSymbol CENTER_ICON_SIZE;
    static final IntNum FIFTY_FIVE;
    static final SimpleSymbol BOTTOM_ICON_SIZE;
    static final IntNum SIXTY;
    static final SimpleSymbol BACK_ICON_SIZE;
    static final SimpleSymbol ASPECT_RATIO;
    static final FString ADVANCED_EXOPLAYER_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol IMAGE;
    static final SimpleSymbol HEIH_PADDING;
    static final SimpleSymbol HEIH_MARGIN;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final IntNum THREE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_REPL;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol PLAYER_INITIALIZE;
    static final SimpleSymbol TEXT;
    /**
     * Argument type lists, built as Scheme lists with one element per argument in argument order.
     * Each element names the YAIL type that argument is coerced to, so GO_TO_URL_SELECT_TYPES, a
     * (list number) pair, fits a select-list-item call given a list and an index. The number after
     * yail is a source position kept on each pair.
     */
    static final PairWithPosition NORMAL_MEDIA_PLAYER_TYPES;
    static final SimpleSymbol NORMAL_MEDIA_PLAYER;
    static final PairWithPosition DEFAULT_INITIALIZE_PLAYER_TYPES;
    static final PairWithPosition GO_TO_URL_TYPES;
    static final SimpleSymbol NUMBER;
    static final PairWithPosition GO_TO_URL_SELECT_TYPES;
    static final SimpleSymbol GO_TO_URL;
    static final PairWithPosition SET_WEB_VIEW_TYPES;
    static final SimpleSymbol SET_WEB_VIEW;
    static final PairWithPosition CREATE_WEB_VIEW_TYPES;
    static final SimpleSymbol CREATE_WEB_VIEW;
    static final PairWithPosition DASH_MEDIA_PLAYER_TYPES;
    static final PairWithPosition DASH_SELECT_TYPES;
    static final SimpleSymbol DASH_MEDIA_PLAYER;
    static final PairWithPosition DASH_INITIALIZE_PLAYER_TYPES;
    static final PairWithPosition DASH_CHECK_TYPES;
    static final PairWithPosition DASH_CHECK_SELECT_TYPES;
    static final PairWithPosition HLS_MEDIA_PLAYER_TYPES;
    static final PairWithPosition HLS_SELECT_TYPES;
    static final SimpleSymbol HLS_MEDIA_PLAYER;
    static final PairWithPosition HLS_INITIALIZE_PLAYER_TYPES;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final SimpleSymbol INITIALIZE_PLAYER;
    static final PairWithPosition HLS_CHECK_TYPES;
    static final PairWithPosition INITIALIZE_HLS_SELECT_TYPES;
    static final PairWithPosition INITIALIZE_EVENT_CHECK_TYPES;
    static final SimpleSymbol GET;
    static final SimpleSymbol WEB_TOOLS1;
    static final SimpleSymbol KEEP_SCREEN_ON;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol PLAYER_BACK_PRESSED;
    static final PairWithPosition REMOVE_WEB_VIEW_TYPES;
    static final PairWithPosition OPEN_SCREEN_WITH_VALUE_TYPES;
    static final PairWithPosition MAKE_LIST_TYPES;
    static final PairWithPosition BACK_PRESSED_SELECT_TYPES;
    static final IntNum ONE;
    static final PairWithPosition BACK_PRESSED_CHANNELS_CHECK_TYPES;
    static final PairWithPosition OPEN_SCREEN_TYPES;
    static final PairWithPosition BACK_PRESSED_REMOVE_TYPES;
    static final IntNum ZERO;
    static final SimpleSymbol REMOVE_WEB_VIEW;
    static final SimpleSymbol CUSTOM_WEB_VIEW1;
    static final SimpleSymbol RELEASE_VIDEO;
    static final SimpleSymbol STOP_VIDEO;
    static final SimpleSymbol CLEAR_MEDIA_ITEMS;
    static final SimpleSymbol ADVANCED_EXOPLAYER1;
    static final PairWithPosition BACK_PRESSED_EVENT_CHECK_TYPES;
    static final SimpleSymbol VERSION_NAME;
    static final IntNum TWO;
    static final SimpleSymbol VERSION_CODE;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR;
    static final IntNum NAVIGATION_BAR_COLOR_VALUE;
    static final SimpleSymbol NAVIGATION_BAR_COLOR;
    static final SimpleSymbol ICON;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol ACTION_BAR;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol PLAYER;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields, reset to null in run() and filled in $define by SlotSet using the
     * component's symbol as the field name. Each field name must therefore equal the text of its
     * symbol; ADVANCED_EXOPLAYER1, for example, holds "AdvancedExoplayer1", the name of this
     * field.
     */
    public AdvancedExoplayer AdvancedExoplayer1;
    public CustomWebView CustomWebView1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public WebTools WebTools1;
    /**
     * Work queues filled in run() through the addTo* methods. Each new entry is consed at the
     * head, so a list holds entries newest first. $define reverses the component, global and
     * after-creation lists to get back call order, but walks the event list as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Form environment that maps handler symbols, the form symbol and each component symbol to
     * their objects. It is created in run() under the name player, while the global-variable
     * environment is a separate one named player-global-vars.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects that wrap this instance's methods so Scheme code can call them. The
     * constructor builds them all on one frame and gives each its own index.
     */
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
    public final ModuleMethod player$BackPressed;
    public final ModuleMethod player$Initialize;
    public final ModuleMethod WebTools1$GotText;

    static {
        // Builds every symbol and constant once, when the class loads. readResolve returns the
        // interned instance of each SimpleSymbol, so identity checks against symbols made
        // elsewhere, such as in the runtime, hold. A failure here leaves through rethrow
        // unchanged.
        try {
            // Source name carried by every PairWithPosition type list below; it is not opened or
            // read here.
            String yail = "/tmp/1725058173810_0.15946806589198415-0/youngandroidproject/../src/com/cynetro/cynetro_a/Yacine_TV_30_8/player.yail";
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            GOT_TEXT = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            WEB_TOOLS1_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("WebTools1$GotText").readResolve();
            RESPONSE_CONTENT = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
            AD_HOSTS = (SimpleSymbol) new SimpleSymbol("AdHosts").readResolve();
            WEB_TOOLS_CLASS = new FString("com.google.appinventor.components.runtime.WebTools");
            URL = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            WEB_TOOLS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebTools");
            CUSTOM_WEB_VIEW_CLASS = new FString("com.sunny.CustomWebView.CustomWebView");
            ZOOM_ENABLED = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            PROMPT_FOR_PERMISSION = (SimpleSymbol) new SimpleSymbol("PromptForPermission").readResolve();
            FOLLOW_LINKS = (SimpleSymbol) new SimpleSymbol("FollowLinks").readResolve();
            DISPLAY_ZOOM = (SimpleSymbol) new SimpleSymbol("DisplayZoom").readResolve();
            BLOCK_ADS = (SimpleSymbol) new SimpleSymbol("BlockAds").readResolve();
            CUSTOM_WEB_VIEW_CLASS_REPL = new FString("com.sunny.CustomWebView.CustomWebView");
            ADVANCED_EXOPLAYER_CLASS = new FString("yt.deephost.advancedexoplayer.AdvancedExoplayer");
            USER_AGENT = (SimpleSymbol) new SimpleSymbol("UserAgent").readResolve();
            TOP_LAYOUT_VISIBLE = (SimpleSymbol) new SimpleSymbol("TopLayoutVisible").readResolve();
            SIXTEEN = IntNum.make(16);
            TITLE_SIZE = (SimpleSymbol) new SimpleSymbol("TitleSize").readResolve();
            TITLE_HEIGHT = (SimpleSymbol) new SimpleSymbol("TitleHeight").readResolve();
            // Colours are unsigned 32-bit ARGB values, built from two-word integers.
            int[] titleColorWords = new int[2];
            // A second word of zero keeps IntNum.make from reading the first word as negative.
            // With word 0 = -1 and word 1 = 0 the value is 4294967295 rather than -1, and the same
            // holds for each two-word colour below.
            titleColorWords[0] = -1;
            TITLE_COLOR_VALUE = IntNum.make(titleColorWords);
            TITLE_COLOR = (SimpleSymbol) new SimpleSymbol("TitleColor").readResolve();
            SKIP_MARGIN = (SimpleSymbol) new SimpleSymbol("SkipMargin").readResolve();
            SHOW_SUBTITLE = (SimpleSymbol) new SimpleSymbol("ShowSubtitle").readResolve();
            SHOW_BUFFERING = (SimpleSymbol) new SimpleSymbol("ShowBuffering").readResolve();
            int[] seekbarThumbColorWords = new int[2];
            seekbarThumbColorWords[0] = -1;
            SEEKBAR_THUMB_COLOR_VALUE = IntNum.make(seekbarThumbColorWords);
            SEEKBAR_THUMB_COLOR = (SimpleSymbol) new SimpleSymbol("SeekbarThumbColor").readResolve();
            SEEKBAR_MARGIN = (SimpleSymbol) new SimpleSymbol("SeekbarMargin").readResolve();
            ONE_HUNDRED = IntNum.make(100);
            SEEKBAR_LENGTH = (SimpleSymbol) new SimpleSymbol("SeekbarLength").readResolve();
            THIRTY = IntNum.make(30);
            SEEKBAR_ICON_SIZE = (SimpleSymbol) new SimpleSymbol("SeekbarIconSize").readResolve();
            int[] seekbarColorWords = new int[2];
            seekbarColorWords[0] = -65536;
            SEEKBAR_COLOR_VALUE = IntNum.make(seekbarColorWords);
            SEEKBAR_COLOR = (SimpleSymbol) new SimpleSymbol("SeekbarColor").readResolve();
            int[] seekbarBackgroundWords = new int[2];
            seekbarBackgroundWords[0] = -7829368;
            SEEKBAR_BACKGROUND_VALUE = IntNum.make(seekbarBackgroundWords);
            SEEKBAR_BACKGROUND = (SimpleSymbol) new SimpleSymbol("SeekbarBackground").readResolve();
            PROGRESS_SIZE = (SimpleSymbol) new SimpleSymbol("ProgressSize").readResolve();
            int[] progressColorWords = new int[2];
            progressColorWords[0] = -65536;
            PROGRESS_COLOR_VALUE = IntNum.make(progressColorWords);
            PROGRESS_COLOR = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
            FORTY = IntNum.make(40);
            PROGRESS_BOTTOM_MARGIN = (SimpleSymbol) new SimpleSymbol("ProgressBottomMargin").readResolve();
            LOOP = (SimpleSymbol) new SimpleSymbol("Loop").readResolve();
            DRM_TYPE = (SimpleSymbol) new SimpleSymbol("DrmType").readResolve();
            DRM_LICENCE_URL = (SimpleSymbol) new SimpleSymbol("DrmLicenceUrl").readResolve();
            EIGHTY = IntNum.make(80);
            CENTER_ICON_SIZE = (SimpleSymbol) new SimpleSymbol("CenterIconSize").readResolve();
            FIFTY_FIVE = IntNum.make(55);
            BOTTOM_ICON_SIZE = (SimpleSymbol) new SimpleSymbol("BottomIconSize").readResolve();
            SIXTY = IntNum.make(60);
            BACK_ICON_SIZE = (SimpleSymbol) new SimpleSymbol("BackIconSize").readResolve();
            ASPECT_RATIO = (SimpleSymbol) new SimpleSymbol("AspectRatio").readResolve();
            ADVANCED_EXOPLAYER_CLASS_REPL = new FString("yt.deephost.advancedexoplayer.AdvancedExoplayer");
            HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            HEIH_PADDING = (SimpleSymbol) new SimpleSymbol("HeihPadding").readResolve();
            HEIH_MARGIN = (SimpleSymbol) new SimpleSymbol("HeihMargin").readResolve();
            FILL_PARENT = IntNum.make(-2);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            THREE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            PLAYER_INITIALIZE = (SimpleSymbol) new SimpleSymbol("player$Initialize").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // One-element type lists. The single argument of NormalMediaPlayer, GoToUrl,
            // HlsMediaPlayer and DashMediaPlayer is coerced to text, and the id passed to
            // SetWebView and RemoveWebView is coerced to number.
            NORMAL_MEDIA_PLAYER_TYPES = PairWithPosition.make(TEXT, LList.Empty, yail, 125392);
            NORMAL_MEDIA_PLAYER = (SimpleSymbol) new SimpleSymbol("NormalMediaPlayer").readResolve();
            DEFAULT_INITIALIZE_PLAYER_TYPES = PairWithPosition.make(COMPONENT, LList.Empty, yail, 125241);
            GO_TO_URL_TYPES = PairWithPosition.make(TEXT, LList.Empty, yail, 125096);
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            GO_TO_URL_SELECT_TYPES = PairWithPosition.make(LIST,
                    PairWithPosition.make(NUMBER, LList.Empty, yail, 125066), yail, 125060);
            GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            SET_WEB_VIEW_TYPES = PairWithPosition.make(NUMBER, LList.Empty, yail, 124837);
            SET_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("SetWebView").readResolve();
            CREATE_WEB_VIEW_TYPES = PairWithPosition.make(COMPONENT,
                    PairWithPosition.make(NUMBER, LList.Empty, yail, 124754), yail, 124743);
            CREATE_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("CreateWebView").readResolve();
            DASH_MEDIA_PLAYER_TYPES = PairWithPosition.make(TEXT, LList.Empty, yail, 124606);
            DASH_SELECT_TYPES = PairWithPosition.make(LIST,
                    PairWithPosition.make(NUMBER, LList.Empty, yail, 124576), yail, 124570);
            DASH_MEDIA_PLAYER = (SimpleSymbol) new SimpleSymbol("DashMediaPlayer").readResolve();
            DASH_INITIALIZE_PLAYER_TYPES = PairWithPosition.make(COMPONENT, LList.Empty, yail, 124332);
            DASH_CHECK_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yail, 124175), yail, 124169);
            DASH_CHECK_SELECT_TYPES = PairWithPosition.make(LIST,
                    PairWithPosition.make(NUMBER, LList.Empty, yail, 124132), yail, 124126);
            HLS_MEDIA_PLAYER_TYPES = PairWithPosition.make(TEXT, LList.Empty, yail, 123903);
            HLS_SELECT_TYPES = PairWithPosition.make(LIST,
                    PairWithPosition.make(NUMBER, LList.Empty, yail, 123873), yail, 123867);
            HLS_MEDIA_PLAYER = (SimpleSymbol) new SimpleSymbol("HlsMediaPlayer").readResolve();
            HLS_INITIALIZE_PLAYER_TYPES = PairWithPosition.make(COMPONENT, LList.Empty, yail, 123630);
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            INITIALIZE_PLAYER = (SimpleSymbol) new SimpleSymbol("InitializePlayer").readResolve();
            HLS_CHECK_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yail, 123473), yail, 123467);
            INITIALIZE_HLS_SELECT_TYPES = PairWithPosition.make(LIST,
                    PairWithPosition.make(NUMBER, LList.Empty, yail, 123429), yail, 123423);
            INITIALIZE_EVENT_CHECK_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yail, 123182), yail, 123176);
            GET = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
            WEB_TOOLS1 = (SimpleSymbol) new SimpleSymbol("WebTools1").readResolve();
            KEEP_SCREEN_ON = (SimpleSymbol) new SimpleSymbol("KeepScreeenOn").readResolve();
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            PLAYER_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("player$BackPressed").readResolve();
            REMOVE_WEB_VIEW_TYPES = PairWithPosition.make(NUMBER, LList.Empty, yail, 116704);
            OPEN_SCREEN_WITH_VALUE_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(ANY, LList.Empty, yail, 116325), yail, 116319);
            MAKE_LIST_TYPES = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty, yail, 116296), yail, 116291);
            BACK_PRESSED_SELECT_TYPES = PairWithPosition.make(LIST,
                    PairWithPosition.make(NUMBER, LList.Empty, yail, 116257), yail, 116251);
            // Index passed to select list item. YAIL list indexes start at 1, so each use picks
            // the first item of the start value.
            ONE = IntNum.make(1);
            BACK_PRESSED_CHANNELS_CHECK_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yail, 115587), yail, 115581);
            OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT, LList.Empty, yail, 115387);
            BACK_PRESSED_REMOVE_TYPES = PairWithPosition.make(NUMBER, LList.Empty, yail, 115213);
            // Web-view id passed to CreateWebView, SetWebView and RemoveWebView. Initialize and
            // BackPressed both use this id, so they address the same view.
            ZERO = IntNum.make(0);
            REMOVE_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("RemoveWebView").readResolve();
            CUSTOM_WEB_VIEW1 = (SimpleSymbol) new SimpleSymbol("CustomWebView1").readResolve();
            RELEASE_VIDEO = (SimpleSymbol) new SimpleSymbol("ReleaseVideo").readResolve();
            STOP_VIDEO = (SimpleSymbol) new SimpleSymbol("StopVideo").readResolve();
            CLEAR_MEDIA_ITEMS = (SimpleSymbol) new SimpleSymbol("ClearMediaItems").readResolve();
            ADVANCED_EXOPLAYER1 = (SimpleSymbol) new SimpleSymbol("AdvancedExoplayer1").readResolve();
            BACK_PRESSED_EVENT_CHECK_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yail, 114855), yail, 114849);
            VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            TWO = IntNum.make(2);
            VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            int[] primaryColorDarkWords = new int[2];
            primaryColorDarkWords[0] = -9567744;
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryColorDarkWords);
            PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            int[] primaryColorWords = new int[2];
            primaryColorWords[0] = -9567744;
            PRIMARY_COLOR_VALUE = IntNum.make(primaryColorWords);
            PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            int[] navigationBarColorWords = new int[2];
            navigationBarColorWords[0] = -6094848;
            NAVIGATION_BAR_COLOR_VALUE = IntNum.make(navigationBarColorWords);
            NAVIGATION_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            BACKGROUND_COLOR_VALUE = IntNum.make(16777215);
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            int[] accentColorWords = new int[2];
            accentColorWords[0] = -9567744;
            ACCENT_COLOR_VALUE = IntNum.make(accentColorWords);
            ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            PLAYER = (SimpleSymbol) new SimpleSymbol("player").readResolve();
        } catch (Throwable thrown) {
            // Class-load failures are rethrown as they are, without being wrapped, through the
            // unchecked rethrow helper.
            throw rethrow(thrown);
        }
    }

    /**
     * Records what the screen needs without creating any components. In the REPL, which is any
     * flag value other than FALSE, properties are set at once, handlers are bound in the current
     * form's environment and events are registered directly. Otherwise each step is queued for
     * $define. Handlers and events are recorded before components, and runtime.initRuntime() comes
     * last.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        // Loads and runs the shared YAIL runtime module. An object that is not a Runnable raises
        // WrongType naming Runnable.run() instead of a bare ClassCastException.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = PLAYER;
        // The form environment takes the form symbol's name, "player". The global one appends
        // -global-vars, giving "player-global-vars", so the two never share bindings.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
                : globalEnvironmentName.toString());
        player = null;
        form$Mnname$Mnsymbol = formName;
        // Each queue restarts empty, so a second call to run() does not keep entries from an
        // earlier one.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is found and run a second time, after the queues are reset and before
        // the REPL flag is read.
        Object reloadedRuntime = require.find("com.google.youngandroid.runtime");
        Runnable reloadedRunnable;
        try {
            reloadedRunnable = (Runnable) reloadedRuntime;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, reloadedRuntime);
        }
        reloadedRunnable.run();
        // REPL branch: sets the fifteen screen properties now and writes the last result to the
        // consumer. run() swaps in VoidConsumer before calling this method, so on that path the
        // written value is discarded.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, ACTION_BAR, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "BottomNavigation", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, ICON, "icon.png", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, SCREEN_ORIENTATION, "sensor", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, SIZING, "Responsive", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, TITLE, "player", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, VERSION_CODE, TWO, NUMBER);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, VERSION_NAME, "2.0", TEXT), consumer);
        } else {
            // Outside the REPL the screen settings are deferred as a Promise over
            // screenPropertiesThunk. $define forces it before any component is created.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handlers are bound under the same symbol that lookupHandler later builds from
            // component and event name. player with BackPressed, for example, has to give
            // player$BackPressed for the handler to be found.
            runtime.addToCurrentFormEnvironment(PLAYER_BACK_PRESSED, player$BackPressed);
        } else {
            addToFormEnvironment(PLAYER_BACK_PRESSED, player$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "player",
                    "BackPressed");
        } else {
            // Queued as the pair (player . BackPressed); $define registers it for delegation.
            addToEvents(formName, BACK_PRESSED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(PLAYER_INITIALIZE, player$Initialize);
        } else {
            addToFormEnvironment(PLAYER_INITIALIZE, player$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "player",
                    "Initialize");
        } else {
            addToEvents(formName, INITIALIZE);
        }
        // Each component field is reset to null first. Outside the REPL a four-part entry of
        // container, class name, component name and property thunk is queued, and $define builds
        // the object from it.
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the component is added at once, together with the REPL variant of its
            // property thunk.
            Values.writeValues(runtime.addComponentWithinRepl(formName, HORIZONTAL_ARRANGEMENT_CLASS_REPL,
                    HORIZONTAL_ARRANGEMENT1, horizontalArrangementPropsThunkRepl), consumer);
        } else {
            addToComponents(formName, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1,
                    horizontalArrangementPropsThunk);
        }
        AdvancedExoplayer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, ADVANCED_EXOPLAYER_CLASS_REPL,
                    ADVANCED_EXOPLAYER1, advancedExoplayerPropsThunkRepl), consumer);
        } else {
            addToComponents(formName, ADVANCED_EXOPLAYER_CLASS, ADVANCED_EXOPLAYER1, advancedExoplayerPropsThunk);
        }
        CustomWebView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, CUSTOM_WEB_VIEW_CLASS_REPL, CUSTOM_WEB_VIEW1,
                    customWebViewPropsThunkRepl), consumer);
        } else {
            addToComponents(formName, CUSTOM_WEB_VIEW_CLASS, CUSTOM_WEB_VIEW1, customWebViewPropsThunk);
        }
        WebTools1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, WEB_TOOLS_CLASS_REPL, WEB_TOOLS1,
                    webTools1PropsThunkRepl), consumer);
        } else {
            addToComponents(formName, WEB_TOOLS_CLASS, WEB_TOOLS1, webTools1PropsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(WEB_TOOLS1_GOT_TEXT, WebTools1$GotText);
        } else {
            addToFormEnvironment(WEB_TOOLS1_GOT_TEXT, WebTools1$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "WebTools1",
                    "GotText");
        } else {
            // The event pair uses the component's symbol rather than the form's, so delegation is
            // set up for WebTools1 GotText.
            addToEvents(WEB_TOOLS1, GOT_TEXT);
        }
        // Runs only after every handler, event and component has been recorded or added.
        runtime.initRuntime();
    }

    /**
     * Sets the fifteen form properties in the same order as the REPL branch of run(). Only the
     * result of the VersionName setting is returned, and the two lists must stay equal.
     */
    static Object initializeScreenProperties() throws Throwable {
        SimpleSymbol formName = PLAYER;
        runtime.setAndCoerceProperty$Ex(formName, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, ACTION_BAR, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "BottomNavigation", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, ICON, "icon.png", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, SCREEN_ORIENTATION, "sensor", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, SIZING, "Responsive", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, TITLE, "player", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, VERSION_CODE, TWO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(formName, VERSION_NAME, "2.0", TEXT);
    }

    /**
     * Stops playback and chooses where to go, based on the start value coerced to text by string
     * contains. With My_event it tears down, closes the screen and opens Events. Without My_event
     * or channels it tears down and stays on the screen. With channels it stops the player,
     * closes, and opens channels with a two-item start value. Each teardown runs ClearMediaItems,
     * StopVideo and ReleaseVideo in that order.
     */
    public Object player$BackPressed() throws Throwable {
        // Makes this form the runtime's current form before any component call, so component
        // symbols are looked up for this screen.
        runtime.setThisForm();
        ModuleMethod primitive;
        Pair arguments;
        PairWithPosition argumentTypes;
        String description;
        // My_event is tested first, so a start value containing both My_event and channels takes
        // this branch.
        if (runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                "get start value"), "My_event"), BACK_PRESSED_EVENT_CHECK_TYPES, "string contains") != Boolean.FALSE) {
            SimpleSymbol exoplayer = ADVANCED_EXOPLAYER1;
            runtime.callComponentMethod(exoplayer, CLEAR_MEDIA_ITEMS, LList.Empty, LList.Empty);
            runtime.callComponentMethod(exoplayer, STOP_VIDEO, LList.Empty, LList.Empty);
            runtime.callComponentMethod(exoplayer, RELEASE_VIDEO, LList.Empty, LList.Empty);
            runtime.callComponentMethod(CUSTOM_WEB_VIEW1, REMOVE_WEB_VIEW, LList.list1(ZERO), BACK_PRESSED_REMOVE_TYPES);
            // The screen is closed before the next one opens. The open call itself is made at the
            // shared return at the end, using the primitive, arguments and types stored here.
            runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
            primitive = runtime.open$Mnanother$Mnscreen;
            arguments = LList.list1("Events");
            argumentTypes = OPEN_SCREEN_TYPES;
            description = "open another screen";
        } else {
            // The result is compared with == FALSE, so the block below runs only when channels is
            // absent. It returns without opening another screen.
            if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                    "get start value"), "channels"), BACK_PRESSED_CHANNELS_CHECK_TYPES, "string contains")
                    == Boolean.FALSE) {
                SimpleSymbol exoplayer = ADVANCED_EXOPLAYER1;
                runtime.callComponentMethod(exoplayer, CLEAR_MEDIA_ITEMS, LList.Empty, LList.Empty);
                runtime.callComponentMethod(exoplayer, STOP_VIDEO, LList.Empty, LList.Empty);
                runtime.callComponentMethod(exoplayer, RELEASE_VIDEO, LList.Empty, LList.Empty);
                return runtime.callComponentMethod(CUSTOM_WEB_VIEW1, REMOVE_WEB_VIEW, LList.list1(ZERO),
                        REMOVE_WEB_VIEW_TYPES);
            }
            SimpleSymbol exoplayer = ADVANCED_EXOPLAYER1;
            runtime.callComponentMethod(exoplayer, CLEAR_MEDIA_ITEMS, LList.Empty, LList.Empty);
            runtime.callComponentMethod(exoplayer, STOP_VIDEO, LList.Empty, LList.Empty);
            runtime.callComponentMethod(exoplayer, RELEASE_VIDEO, LList.Empty, LList.Empty);
            runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
            primitive = runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue;
            // Builds the next start value as a two-item list: item 1 of the current start value
            // followed by an empty text. A start value ("live.m3u8" "channels") therefore hands
            // the channels screen ("live.m3u8" "").
            arguments = LList.list2("channels",
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                    LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                    "get start value"), ONE), BACK_PRESSED_SELECT_TYPES, "select list item"), ""), MAKE_LIST_TYPES,
                    "make a list"));
            argumentTypes = OPEN_SCREEN_WITH_VALUE_TYPES;
            description = "open another screen with start value";
        }
        // Single exit for the My_event and channels branches, which both store their primitive,
        // argument list and type list above.
        return runtime.callYailPrimitive(primitive, arguments, argumentTypes, description);
    }

    /**
     * Runs when the screen starts. It keeps the screen on, starts the ad-host download, then picks
     * a component and method from the start value and calls them once at the end. Item 1 is
     * fetched again for every test and argument, so get start value is called anew each time.
     */
    public Object player$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(PLAYER, KEEP_SCREEN_ON, LList.Empty, LList.Empty);
        // The fetched text comes back through the GotText event. WebTools1$GotText handles that
        // event and stores the text as the web view's AdHosts.
        runtime.callComponentMethod(WEB_TOOLS1, GET, LList.Empty, LList.Empty);
        SimpleSymbol component;
        SimpleSymbol method;
        Pair arguments;
        PairWithPosition argumentTypes;
        // With My_event in the start value, item 1 is the address to open. Without it the start
        // value is not read again and a fixed address is played.
        if (runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                "get start value"), "My_event"), INITIALIZE_EVENT_CHECK_TYPES, "string contains") != Boolean.FALSE) {
            // .m3u8 is tested before .mpd, so an item 1 containing both plays as HLS. For example,
            // "live/index.m3u8" goes to HlsMediaPlayer, "live/manifest.mpd" to DashMediaPlayer,
            // and "page.html" to the web view.
            if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                    "get start value"), ONE), INITIALIZE_HLS_SELECT_TYPES, "select list item"), ".m3u8"),
                    HLS_CHECK_TYPES, "string contains") != Boolean.FALSE) {
                component = ADVANCED_EXOPLAYER1;
                // The player is placed in Horizontal_Arrangement1, looked up by symbol in the form
                // environment where $define stored it. This happens before any media call.
                runtime.callComponentMethod(component, INITIALIZE_PLAYER,
                        LList.list1(runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT1)),
                        HLS_INITIALIZE_PLAYER_TYPES);
                method = HLS_MEDIA_PLAYER;
                arguments = LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                        "get start value"), ONE), HLS_SELECT_TYPES, "select list item"));
                argumentTypes = HLS_MEDIA_PLAYER_TYPES;
            } else if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                    "get start value"), ONE), DASH_CHECK_SELECT_TYPES, "select list item"), ".mpd"),
                    DASH_CHECK_TYPES, "string contains") != Boolean.FALSE) {
                component = ADVANCED_EXOPLAYER1;
                runtime.callComponentMethod(component, INITIALIZE_PLAYER,
                        LList.list1(runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT1)),
                        DASH_INITIALIZE_PLAYER_TYPES);
                method = DASH_MEDIA_PLAYER;
                arguments = LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                        "get start value"), ONE), DASH_SELECT_TYPES, "select list item"));
                argumentTypes = DASH_MEDIA_PLAYER_TYPES;
            } else {
                // Neither HLS nor DASH: open the address in a web view.
                component = CUSTOM_WEB_VIEW1;
                // View 0 is created inside the arrangement and selected with SetWebView before
                // GoToUrl loads item 1. The same id 0 is the one BackPressed removes.
                runtime.callComponentMethod(component, CREATE_WEB_VIEW,
                        LList.list2(runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT1), ZERO),
                        CREATE_WEB_VIEW_TYPES);
                runtime.callComponentMethod(component, SET_WEB_VIEW, LList.list1(ZERO), SET_WEB_VIEW_TYPES);
                method = GO_TO_URL;
                arguments = LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                        "get start value"), ONE), GO_TO_URL_SELECT_TYPES, "select list item"));
                argumentTypes = GO_TO_URL_TYPES;
            }
        } else {
            // No My_event: the exoplayer is set up in the arrangement and plays a fixed address
            // with NormalMediaPlayer, whatever the start value holds.
            component = ADVANCED_EXOPLAYER1;
            runtime.callComponentMethod(component, INITIALIZE_PLAYER,
                    LList.list1(runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT1)),
                    DEFAULT_INITIALIZE_PLAYER_TYPES);
            method = NORMAL_MEDIA_PLAYER;
            arguments = LList.list1("https://1a-1791.com/video/s8/2/L/A/6/t/LA6tt.caa.mp4");
            argumentTypes = NORMAL_MEDIA_PLAYER_TYPES;
        }
        // One call serves all four cases, using the component, method, arguments and types chosen
        // above.
        return runtime.callComponentMethod(component, method, arguments, argumentTypes);
    }

    /**
     * Arrangement properties: AlignHorizontal 3, AlignVertical 2, fill-parent size, zero margins
     * and padding, and a background image. Must stay equal to setHorizontalArrangementProperties.
     */
    static Object setHorizontalArrangementPropertiesRepl() throws Throwable {
        SimpleSymbol component = HORIZONTAL_ARRANGEMENT1;
        // Settings are applied one at a time in this order, each coerced to the type named beside
        // it, and only the result of the Width setting is returned.
        runtime.setAndCoerceProperty$Ex(component, ALIGN_HORIZONTAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, ALIGN_VERTICAL, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, HEIH_MARGIN, "0,0,0,0", TEXT);
        runtime.setAndCoerceProperty$Ex(component, HEIH_PADDING, "0,0,0,0", TEXT);
        runtime.setAndCoerceProperty$Ex(component, IMAGE, "bg.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(component, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Same values as setHorizontalArrangementPropertiesRepl; change the two together.
     */
    static Object setHorizontalArrangementProperties() throws Throwable {
        SimpleSymbol component = HORIZONTAL_ARRANGEMENT1;
        runtime.setAndCoerceProperty$Ex(component, ALIGN_HORIZONTAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, ALIGN_VERTICAL, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, HEIH_MARGIN, "0,0,0,0", TEXT);
        runtime.setAndCoerceProperty$Ex(component, HEIH_PADDING, "0,0,0,0", TEXT);
        runtime.setAndCoerceProperty$Ex(component, IMAGE, "bg.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(component, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Exoplayer properties. Only the result of the last setting is returned. Must stay equal to
     * setAdvancedExoplayerProperties.
     */
    static Object setAdvancedExoplayerPropertiesRepl() throws Throwable {
        SimpleSymbol component = ADVANCED_EXOPLAYER1;
        // The same order and values appear in setAdvancedExoplayerProperties; Title here is the
        // player's own title, not the form's, because the component symbol is ADVANCED_EXOPLAYER1.
        runtime.setAndCoerceProperty$Ex(component, ASPECT_RATIO, "FIT", TEXT);
        runtime.setAndCoerceProperty$Ex(component, BACK_ICON_SIZE, SIXTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, BOTTOM_ICON_SIZE, FIFTY_FIVE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, CENTER_ICON_SIZE, EIGHTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, DRM_LICENCE_URL, "", TEXT);
        runtime.setAndCoerceProperty$Ex(component, DRM_TYPE, "WIDEVINE", TEXT);
        runtime.setAndCoerceProperty$Ex(component, LOOP, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, PROGRESS_BOTTOM_MARGIN, FORTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, PROGRESS_SIZE, SIXTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_BACKGROUND, SEEKBAR_BACKGROUND_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_COLOR, SEEKBAR_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_ICON_SIZE, THIRTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_LENGTH, ONE_HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_MARGIN, THIRTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_THUMB_COLOR, SEEKBAR_THUMB_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SHOW_BUFFERING, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, SHOW_SUBTITLE, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, SKIP_MARGIN, FORTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE, "", TEXT);
        runtime.setAndCoerceProperty$Ex(component, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE_HEIGHT, SIXTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE_SIZE, SIXTEEN, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE_VISIBLE, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, TOP_LAYOUT_VISIBLE, Boolean.TRUE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(component, USER_AGENT, "", TEXT);
    }

    /**
     * Same values as setAdvancedExoplayerPropertiesRepl; change the two together.
     */
    static Object setAdvancedExoplayerProperties() throws Throwable {
        SimpleSymbol component = ADVANCED_EXOPLAYER1;
        runtime.setAndCoerceProperty$Ex(component, ASPECT_RATIO, "FIT", TEXT);
        runtime.setAndCoerceProperty$Ex(component, BACK_ICON_SIZE, SIXTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, BOTTOM_ICON_SIZE, FIFTY_FIVE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, CENTER_ICON_SIZE, EIGHTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, DRM_LICENCE_URL, "", TEXT);
        runtime.setAndCoerceProperty$Ex(component, DRM_TYPE, "WIDEVINE", TEXT);
        runtime.setAndCoerceProperty$Ex(component, LOOP, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, PROGRESS_BOTTOM_MARGIN, FORTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, PROGRESS_SIZE, SIXTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_BACKGROUND, SEEKBAR_BACKGROUND_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_COLOR, SEEKBAR_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_ICON_SIZE, THIRTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_LENGTH, ONE_HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_MARGIN, THIRTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SEEKBAR_THUMB_COLOR, SEEKBAR_THUMB_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SHOW_BUFFERING, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, SHOW_SUBTITLE, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, SKIP_MARGIN, FORTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE, "", TEXT);
        runtime.setAndCoerceProperty$Ex(component, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE_HEIGHT, SIXTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE_SIZE, SIXTEEN, NUMBER);
        runtime.setAndCoerceProperty$Ex(component, TITLE_VISIBLE, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, TOP_LAYOUT_VISIBLE, Boolean.TRUE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(component, USER_AGENT, "", TEXT);
    }

    /**
     * Web-view properties with BlockAds on. The host list itself is set later by
     * WebTools1$GotText. Must stay equal to setCustomWebViewProperties.
     */
    static Object setCustomWebViewPropertiesRepl() throws Throwable {
        SimpleSymbol component = CUSTOM_WEB_VIEW1;
        // BlockAds is turned on before AdHosts has any value; the host text is applied only when
        // the WebTools1 GotText event arrives.
        runtime.setAndCoerceProperty$Ex(component, BLOCK_ADS, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, DISPLAY_ZOOM, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, FOLLOW_LINKS, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, PROMPT_FOR_PERMISSION, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(component, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Same five settings as setCustomWebViewPropertiesRepl, in the same order; change the two
     * together.
     */
    static Object setCustomWebViewProperties() throws Throwable {
        SimpleSymbol component = CUSTOM_WEB_VIEW1;
        runtime.setAndCoerceProperty$Ex(component, BLOCK_ADS, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, DISPLAY_ZOOM, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, FOLLOW_LINKS, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(component, PROMPT_FOR_PERMISSION, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(component, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Address fetched by WebTools1.Get in player$Initialize. Must match setWebTools1Properties.
     */
    static Object setWebTools1PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_TOOLS1, URL, "https://ad-hosts.example/hostADS.txt", TEXT);
    }

    /**
     * Same single Url setting as setWebTools1PropertiesRepl; change the two together.
     */
    static Object setWebTools1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_TOOLS1, URL, "https://ad-hosts.example/hostADS.txt", TEXT);
    }

    /** Uses the downloaded text as the web view's list of ad hosts. */
    public Object WebTools1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
            throws Throwable {
        // All four event arguments pass through sanitizeComponentData, in event order. Only the
        // sanitized content is kept, and it is coerced to text when it is stored as the web view's
        // AdHosts.
        runtime.sanitizeComponentData(url);
        runtime.sanitizeComponentData(responseCode);
        runtime.sanitizeComponentData(responseType);
        Object content = runtime.sanitizeComponentData(responseContent);
        // The current form is set after sanitizing and before the property call, so the
        // CUSTOM_WEB_VIEW1 symbol is looked up for this screen.
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, AD_HOSTS,
                content instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(RESPONSE_CONTENT), " is not bound in the current context"),
                "Unbound Variable")
                : content, TEXT);
    }

    /**
     * Gives the class's simple name, which dispatchGenericEvent uses to build handler names; a
     * CustomWebView gives "CustomWebView". A null argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Turns on classic mode from YAIL, then hands off to Form.onCreate with the same bundle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    /**
     * Logs the binding, then stores it. A second put for the same symbol replaces the earlier
     * value, so a later handler or component with that name wins.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment,
                value));
        form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns defaultValue when the environment has not been made yet or the symbol is unbound, so
     * a lookup before run() does not throw.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)
                ? form$Mnenvironment.get(symbol) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does no null check, so run() must have created the
     * environment before it is called.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Binds into the global-variable environment, not the form one. In this class $define calls it
     * only for queued globals, which here means *the-null-value*.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol,
                global$Mnvar$Mnenvironment, value));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Stores each entry as the pair (component . event). $define does not reverse this list, so
     * events are registered newest first; after run() the list starts with (WebTools1 . GotText).
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Entry layout (container type name thunk) is read back in $define with car, cadr, caddr and
     * cadddr, so the order of the four parts here has to stay as it is.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initPropsThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initPropsThunk), components$Mnto$Mncreate);
    }

    /**
     * Entry layout (name thunk). $define calls the thunk and binds its result under the name in
     * the global-variable environment.
     */
    public void addToGlobalVars(Object name, Object initThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Thunks run in call order, because $define reverses this list before forcing each one.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager; a null error is sent as null rather than as the
     * text "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message through Kawa's named-part lookup of getMessage, then raises a runtime
     * alert on this form with an End Application option. The alert carries the YAIL error type, or
     * "Runtime Error" for other exceptions. A throwable raised while doing this is rethrown
     * unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType()
                    : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when a handler ran without throwing. The event is handled only if the
     * component's name is bound to this very object. A name bound to a different object returns
     * false and stays registered, while an unbound name is unregistered so the dispatcher stops
     * sending that event here.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol registeredName = misc.string$To$Symbol(componentName);
        boolean bound = isBoundInFormEnvironment(registeredName);
        boolean handled = false;
        if (bound) {
            if (lookupInFormEnvironment(registeredName) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // Event arguments are passed as a Scheme list in their given order; for
                    // GotText that is url, response code, response type and content, matching
                    // WebTools1$GotText.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution stop) {
                    // The blocks asked to stop; nothing more to do.
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // Only a PermissionNeeded event on the form itself goes to processException;
                    // every other case goes to PermissionDenied with the missing permission.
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
        } else {
            // An unbound name means no handler exists for this screen, so delegation for this
            // component and event is dropped and later events skip this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Looks for a handler named any$<class>$<event>, such as any$WebTools$GotText for a WebTools
     * component. It calls it with the component, notAlreadyHandled as a Boolean and then the event
     * arguments. An unbound name returns FALSE and nothing runs, and run() binds no any$ names in
     * this class.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution stop) {
                // The blocks asked to stop; nothing more to do.
            } catch (PermissionException e) {
                e.printStackTrace();
                // Permission errors are routed as in dispatchEvent.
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

    /**
     * Builds the full event name from component and event and looks it up. Handlers are bound
     * under names like WebTools1$GotText, so the two must agree. Null names pass through as null,
     * and an unbound name gives FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName != null ? eventName.toString() : null)));
    }

    /**
     * Second phase of startup, in a fixed order. Creation needs the form bound as container,
     * property thunks need the fields set, and Initialize needs properties applied. An Exception
     * from run() is shown through processException but startup still goes on.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions from run() are reported, not rethrown, so $define carries on with
                // whatever was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            player = this;
            // Binding the form under its own symbol lets the creation loop below find player as
            // the container of each component.
            addToFormEnvironment(PLAYER, this);
            Pair eventNode;
            // Each (component . event) pair is registered with its parts turned to strings. Any
            // element that is not a pair raises WrongType.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventNode.getCdr()) {
                try {
                    eventNode = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object event = eventNode.getCar();
                Object componentName = lists.car.apply1(event);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event);
                String eventNameText = eventName == null ? null : eventName.toString();
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
            }
            try {
                // Reversed once and reused by the three loops below. Outside the REPL this gives
                // the order Horizontal_Arrangement1, AdvancedExoplayer1, CustomWebView1,
                // WebTools1, and in the REPL the list is empty.
                Object components = lists.reverse(components$Mnto$Mncreate);
                // Queued here, after run(), so it is the last global in the list and the only one
                // this class queues.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                Pair thunkNode;
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;
                        thunks = thunkNode.getCdr()) {
                    try {
                        thunkNode = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    // force runs each Promise and keeps its result. Here that applies the screen
                    // properties before any component exists.
                    misc.force(thunkNode.getCar());
                }
                // Create every component and store it in its field and in the form environment.
                Pair createNode;
                for (Object remaining = components; remaining != LList.Empty; remaining = createNode.getCdr()) {
                    try {
                        createNode = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object info = createNode.getCar();
                    Object componentName = lists.caddr.apply1(info);
                    Object componentType = lists.cadr.apply1(info);
                    Object containerName = lists.car.apply1(info);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container is found by symbol. Every entry queued in run() names the
                    // form, which was bound at the top of this method.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the class named by the text, passing the
                    // container to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the field named by the component symbol, such as
                    // AdvancedExoplayer1, before binding it in the environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair globalNode;
                for (Object globals = lists.reverse(global$Mnvars$Mnto$Mncreate); globals != LList.Empty;
                        globals = globalNode.getCdr()) {
                    try {
                        globalNode = (Pair) globals;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, globals);
                    }
                    Object global = globalNode.getCar();
                    Object globalName = lists.car.apply1(global);
                    Object initThunk = lists.cadr.apply1(global);
                    Symbol globalSymbol;
                    try {
                        globalSymbol = (Symbol) globalName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, globalName);
                    }
                    // Each global's thunk is called here and its result is bound, after every
                    // component exists.
                    addToGlobalVarEnvironment(globalSymbol, Scheme.applyToArgs.apply1(initThunk));
                }
                Pair propertiesNode;
                for (Object remaining = components; remaining != LList.Empty; remaining = propertiesNode.getCdr()) {
                    try {
                        propertiesNode = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object info = propertiesNode.getCar();
                    Object initPropsThunk = lists.cadddr.apply1(info);
                    // An entry whose thunk is FALSE is skipped. Every entry queued in run()
                    // carries a thunk, so all four are applied in creation order.
                    if (initPropsThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initPropsThunk);
                    }
                }
                Pair initializeNode;
                // This last loop consumes the components variable itself, which is sound because
                // no loop after it reads the list.
                for (; components != LList.Empty; components = initializeNode.getCdr()) {
                    try {
                        initializeNode = (Pair) components;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components);
                    }
                    Object info = initializeNode.getCar();
                    Object componentName = lists.caddr.apply1(info);
                    // Reads each component back from its field and calls Initialize on it, only
                    // after every property thunk has run.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; symbols a, b and c give abc. Names are
     * gathered newest first, reversed in place, then joined with string-append. An element that is
     * not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        Object remaining = LList.makeList(symbols, 0);
        LList names = LList.Empty;
        while (remaining != LList.Empty) {
            Pair node;
            try {
                node = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = node.getCdr();
            Object car = node.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers the module, then creates one frame pointing back at this instance and wraps each
     * callable as a ModuleMethod with its own index. The static thunk fields are overwritten each
     * time a player is built, so they belong to the most recently constructed instance.
     */
    public player() {
        ModuleInfo.register(this);
        player$frame frame = new player$frame();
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
        player$BackPressed = new ModuleMethod(frame, 21, PLAYER_BACK_PRESSED, 0);
        player$Initialize = new ModuleMethod(frame, 22, PLAYER_INITIALIZE, 0);
        horizontalArrangementPropsThunkRepl = new ModuleMethod(frame, 23, null, 0);
        horizontalArrangementPropsThunk = new ModuleMethod(frame, 24, null, 0);
        advancedExoplayerPropsThunkRepl = new ModuleMethod(frame, 25, null, 0);
        advancedExoplayerPropsThunk = new ModuleMethod(frame, 26, null, 0);
        customWebViewPropsThunkRepl = new ModuleMethod(frame, 27, null, 0);
        customWebViewPropsThunk = new ModuleMethod(frame, 28, null, 0);
        webTools1PropsThunkRepl = new ModuleMethod(frame, 29, null, 0);
        webTools1PropsThunk = new ModuleMethod(frame, 30, null, 0);
        WebTools1$GotText = new ModuleMethod(frame, 31, WEB_TOOLS1_GOT_TEXT, 16388);
    }

    static Object returnNull() {
        return null;
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Defaults to FALSE, the value dispatchGenericEvent tests for to mean no handler is bound.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry used by $define. It runs run(context) with output sent to VoidConsumer, then
     * passes the saved consumer and any caught failure to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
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

    /**
     * Throws the given throwable unchanged; the unchecked cast lets checked exceptions leave
     * without being declared. It never returns normally, and the return type only lets callers
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
