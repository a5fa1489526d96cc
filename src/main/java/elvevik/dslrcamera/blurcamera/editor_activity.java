/*
 * Runs the photo editing screen. It loads a picture whose path is read from shared preferences and
 * shows it in one ImageView. The user can lay colour filters, frames, brush strokes, stickers and
 * text over it, then save the composed container as a JPEG and share it. Each toolbar handler
 * marks its own tool as selected, shows one panel and hides the others, and several handlers go
 * through an interstitial ad and finish their work in its onAdClosed callback. Filter thumbnails
 * are built once by ThumbnailTask through FilterProcessor, and tapping one reapplies that filter
 * to the bitmap captured when the effect panel opened. Images from other steps arrive as Base64
 * strings under preference keys, and a cropped image comes back through onActivityResult.
 */
package elvevik.dslrcamera.blurcamera;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.squareup.picasso.Picasso;
import unnamed.FilterProcessor;
import unnamed.FilterEffect;
import unnamed.MagicBrushView;
import unnamed.FrameAdapter;
import unnamed.MagicAdapter;
import unnamed.StickerView;
import unnamed.TextOverlayView;
import unnamed.Filter1977Effect;
import unnamed.AmaroEffect;
import unnamed.BrannanEffect;
import unnamed.EarlybirdEffect;
import unnamed.HefeEffect;
import unnamed.HudsonEffect;
import unnamed.InkwellEffect;
import unnamed.LomoEffect;
import unnamed.LordKelvinEffect;
import unnamed.NashvilleEffect;
import unnamed.RiseEffect;
import unnamed.SierraEffect;
import unnamed.SutroEffect;
import unnamed.ToasterEffect;
import unnamed.ValenciaEffect;
import unnamed.WaldenEffect;
import unnamed.XpRollEffect;
import unnamed.FontAdapter;
import unnamed.StickerAdapter;
import unnamed.ColorPickerDialog;

public class editor_activity extends FragmentActivity {
    /**
     * Gates thumbCallback: while it is true, each filtered thumbnail becomes a card in
     * filterListLayout. It starts true and is tested twice, once before posting work to the UI
     * thread and again inside the posted Runnable, just before the card is attached.
     */
    boolean thumbsEnabled;
    /**
     * Counts the thumbnail cards added by thumbCallback and picks each card's caption from
     * effectNames, so the n-th callback to arrive gets the n-th name. initEffectFilters and
     * ThumbnailTask.onThumbnailsLoaded set it back to 0.
     */
    int thumbCount;
    /**
     * Clickable thumbnail rows in on-screen order. Index 0 is the Original card from
     * addOriginalThumb, and index i from 1 upward stands for filterList entry i - 1.
     * ThumbnailTask.onPreExecute creates this list, so it is null until the effect panel first
     * builds thumbnails.
     */
    ArrayList<LinearLayout> thumbLayouts;
    /**
     * Parent frames of each thumbnail image, appended in step with thumbLayouts.
     */
    ArrayList<FrameLayout> thumbFrames;
    int pendingThumbIndex;
    /**
     * One listener shared by every thumbnail row. It finds the tapped row by comparing object
     * identity against thumbLayouts and applies the matching filter after a delay.
     */
    View.OnClickListener thumbClickListener;
    /**
     * Bitmap on screen at the moment effect() opened the panel. Thumbnails are cut from it and
     * every filter tap starts from it, so picking a second filter replaces the first instead of
     * stacking on it.
     */
    Bitmap filterInputBitmap;
    /**
     * Captions for the thumbnail cards, listed in the same order as the effects added in
     * initEffectFilters: 17 names for 17 effects.
     */
    String[] effectNames;
    /**
     * Receives each filtered thumbnail from FilterProcessor.applyFilters. applyFilters is called
     * from ThumbnailTask.doInBackground, a worker thread, so the card is built inside
     * runOnUiThread, where views may be created and attached.
     */
    FilterProcessor.ResultListener<Bitmap> thumbCallback;
    /**
     * Random view id given to stickers and brush views. A negative draw is turned positive with x
     * - 2x, for example -7 - (-14) = 7.
     */
    private int viewIdSeed;
    /**
     * Position tapped in the brush list, from 0 to 9, matching the order of drawables in
     * initMagicResources. It is public static, so it can be read without a reference to this
     * activity.
     */
    public static int magicIndex = 0;
    /**
     * The four decor bitmaps hold the scaled, and mostly rotated, pieces of the chosen brush.
     * setupMagicList reloads all four on every brush tap. As public static fields they belong to
     * the class, not to one activity instance.
     */
    public static Bitmap decorBitmap1;
    public static Bitmap decorBitmap2;
    public static Bitmap decorBitmap3;
    public static Bitmap decorBitmap4;
    /**
     * Rotated version of decorBitmap2. decorBitmap2 itself stays only scaled, while decorBitmap1,
     * 3 and 4 are overwritten with their rotated forms.
     */
    public static Bitmap rotatedBitmap2;
    /**
     * Static rotation matrix that nothing in this class resets. Each brush tap posts further
     * rotations onto it, so the angles build up across taps and across instances of the activity.
     */
    public static Matrix transformMatrix = new Matrix();
    /**
     * Holds the last index drawn by randomInRange(0, 12). Besides indexing rotationAngles, it is
     * passed straight to postRotate, which turns the matrix by that many degrees.
     */
    public static int randomAngleIndex = 0;
    /**
     * Fifteen angles in degrees. randomInRange(0, 12) reaches only indices 0 to 12, so the brush
     * code here never picks the last two entries, 180 and 200.
     */
    public static Integer[] rotationAngles = {0, 30, 60, 90, 150, 180, 210, 224, 270, 300, 330, 360, 150, 180, 200};
    /**
     * Snapshot of canvasLayout taken by captureCanvas just before a new brush view replaces the
     * old one. It is shown in magicImage so that the strokes made so far stay visible.
     */
    public static Bitmap magicComposite;
    /**
     * Index into filterList of the last tapped filter, or -1 before any tap. The delayed Runnable
     * reads it when the Runnable runs, not at the moment of the tap, so a second tap within the
     * delay changes which filter the first Runnable applies.
     */
    public static int selectedFilterIndex = -1;
    /**
     * Last filter output, kept in a public static field so it outlives this activity instance.
     */
    public static Bitmap resultBitmap;
    /**
     * Holds the filter input until the delayed Runnable runs, and the filter output after it.
     */
    public static Bitmap currentBitmap;
    private static boolean drawToggle = true;
    LinearLayout effectListLayout;
    /**
     * Each tool has a selected and an unselected toolbar view. Every handler shows the selected
     * view for its own tool and the unselected view for all the others, so after any handler
     * exactly one tool looks active.
     */
    LinearLayout cropSelected;
    LinearLayout cropUnselected;
    /**
     * One of four flags that mark which sticker set fills the grid. Each c1 to c4 button sets its
     * own flag and clears the other three, and the grid click handler uses the flags to choose the
     * id list.
     */
    boolean stickerSet3Active;
    /**
     * Position of the last font tapped in the font grid. It starts at 0 and keeps its value across
     * text dialogs, so a new dialog reuses the previous choice.
     */
    int selectedFontIndex;
    private int textViewId;
    /**
     * Colour for the next text overlay. It is white until the colour picker reports a choice.
     */
    int textColor;
    /**
     * Base64 image read from the rotatebmp key. A non-empty value means a rotated image is waiting
     * to be shown.
     */
    String rotateBmpValue;
    /**
     * Shows the unedited source bitmap while the compare button is held down.
     */
    ImageView compareImage;
    ImageView compareButton;
    LinearLayout rotateSelected;
    LinearLayout rotateUnselected;
    LinearLayout adjustSelected;
    LinearLayout adjustUnselected;
    LinearLayout effectSelected;
    LinearLayout effectUnselected;
    LinearLayout frameUnselected;
    LinearLayout frameSelected;
    LinearLayout drawSelected;
    LinearLayout drawUnselected;
    LinearLayout stickerSelected;
    LinearLayout stickerUnselected;
    LinearLayout textSelected;
    LinearLayout textUnselected;

    TextView cropLabel;
    TextView rotateLabel;
    TextView adjustLabel;
    TextView effectLabel;
    TextView frameLabel;
    TextView drawLabel;
    TextView stickerLabel;

    /**
     * Read from the comefrom key. A value of 1 turns the source by 90 degrees and shows the crop
     * and adjust panels. Any other value, including the default 0, keeps the orientation and hides
     * both panels.
     */
    int comeFrom;
    Animation slideUpAnim;
    /**
     * Ids drawn for brush views; most brush taps append one.
     */
    ArrayList<Integer> magicViewIds;
    /**
     * Frame drawable ids in list order; position n in the frame list shows frameResIds.get(n).
     */
    ArrayList<Integer> frameResIds;
    ArrayList<Integer> magicResIds;
    /**
     * Bitmap decoded from the last tapped frame and shown in frameOverlay. It stays null until a
     * frame is picked.
     */
    Bitmap frameBitmap;
    /**
     * Base64 image read from the editbmp key. When the value is not empty, onCreate shows it in
     * place of the source bitmap.
     */
    String editBmpValue;
    TextOverlayView customOverlay;
    boolean stickerSet1Active;
    boolean stickerSet2Active;
    boolean stickerSet4Active;
    MagicAdapter magicAdapter;
    FrameAdapter frameAdapter;
    Bitmap filteredBitmap;
    /**
     * Bitmap decoded from filePath in onCreate. onCreate reads its width and height straight away,
     * so the path must name an image that BitmapFactory can decode.
     */
    Bitmap sourceBitmap;
    /**
     * Base64 image read from the Mosaic key. When present it is set last in onCreate, so it wins
     * over both the source bitmap and the editbmp image.
     */
    String mosaicValue;
    /**
     * Drawable ids for sticker sets 1 to 4, looked up by names such as s1_1, s1_2 and so on.
     * getIdentifier gives 0 for a name that has no drawable.
     */
    ArrayList<Integer> stickerSet1Ids;
    ArrayList<Integer> stickerSet2Ids;
    ArrayList<Integer> stickerSet3Ids;
    ArrayList<Integer> stickerSet4Ids;
    /**
     * Twenty-nine typefaces loaded from assets named 1.ttf to 29.ttf. A position in the font grid
     * indexes this list directly.
     */
    ArrayList<Typeface> fonts;
    /**
     * Progress dialog shown while a filter waits in its delayed Runnable. Each tap creates a new
     * one.
     */
    ProgressDialog progressDialog;
    /**
     * Clear button for brush work. Tapping it drops the current brush view and empties magicImage.
     */
    private LinearLayout clearMagicButton;
    /**
     * Source image path read from the filepath key and decoded into sourceBitmap.
     */
    String filePath;
    HorizontalScrollView filterScroll;
    /**
     * Row inside filterScroll that holds the thumbnail cards. effect() builds the cards only while
     * this row has no children.
     */
    LinearLayout filterListLayout;
    /**
     * Main image view. Filter results, rotate results, the Base64 images and the cropped image are
     * all shown here, and effect() reads its drawable back as the filter input.
     */
    ImageView originalImageView;
    /**
     * Applies one FilterEffect to one bitmap on the tap path. The tap handler calls setFilter,
     * then setImage, then getFilteredBitmap, in that order.
     */
    FilterProcessor filterProcessor;
    /**
     * Layer above the image that receives brush views, stickers and text overlays. captureCanvas
     * takes its snapshots from this layer.
     */
    RelativeLayout canvasLayout;
    /**
     * Current brush view. It is switched with setIs_touch, "true" only in draw() and "false" in
     * the other tools, and each brush tap replaces it with a new instance.
     */
    MagicBrushView magicView;
    ImageView drawImage;
    /**
     * Shows the flattened canvas captured before each brush change, so earlier strokes remain
     * after the brush view is replaced.
     */
    private ImageView magicImage;
    LinearLayout frameLayout;
    LinearLayout magicLayout;
    private HorizontalListView magicList;
    private HorizontalListView frameList;
    LinearLayout stickerLayout;
    RelativeLayout adjustLayout;
    /**
     * Container whose drawing cache is saved as the final JPEG. hideControlItems looks up added
     * views under it.
     */
    FrameLayout imageContainer;
    String hueValue;
    /**
     * Default shared preferences, used to pass images and paths between this screen and other
     * screens.
     */
    SharedPreferences prefs;
    ImageView nextButton;
    ImageView backButton;
    /**
     * Shows the chosen frame over the image. It is hidden while the compare button is held.
     */
    ImageView frameOverlay;
    RelativeLayout cropLayout;
    /**
     * Colour the picker opens with. It is updated to each picked colour, so the picker reopens on
     * the last choice.
     */
    int defaultTextColor;
    /**
     * Ids of the stickers and text overlays added to the canvas. hideControlItems walks this list.
     */
    ArrayList<Integer> addedViewIds;
    /**
     * Font file suffix. Lowercased into fontExtensionLower, so the asset names end in .ttf.
     */
    String fontExtension;
    /**
     * Interstitial ad. loadInterstitialAd replaces the instance every time it runs. Several
     * handlers show the ad and continue their work in its onAdClosed.
     */
    InterstitialAd interstitialAd;
    /**
     * Drawable id given to the most recent sticker.
     */
    private int stickerResId;
    private AdView adView;
    TextView textLabel;
    String fontExtensionLower;
    /**
     * The 17 filter effects in the order built by initEffectFilters. Thumbnail order and tap
     * indices both refer to this list.
     */
    List<FilterEffect> filterList;

    /**
     * Sets listeners and defaults before onCreate runs. No view is touched here; the listeners
     * read their views only when they are invoked later.
     */
    public editor_activity() {
        this.filterList = new ArrayList<FilterEffect>();
        this.thumbFrames = new ArrayList<FrameLayout>();
        this.thumbClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                int i = 1;
                // The loop starts at 1, so the Original card at index 0 never matches, and tapping
                // row i applies filterList entry i - 1. For example, a tap on thumbLayouts index 3
                // sets selectedFilterIndex to 2, which is BrannanEffect.
                while (i < thumbLayouts.size()) {
                    Log.d("filterapply", "filterapply");
                    if (view == thumbLayouts.get(i)) {
                        Log.d("filterapply", "filterapply11");
                        editor_activity.selectedFilterIndex = i - 1;
                        // Each filter starts from the image captured in effect(), not from the
                        // previous filter's result.
                        editor_activity.currentBitmap = filterInputBitmap;
                        // The dialog appears at once. The filter runs 3000 ms later on a Handler
                        // bound to this thread, the UI thread, and the dialog closes at the end of
                        // that Runnable.
                        progressDialog = ProgressDialog.show(editor_activity.this, "", "appling...", true);
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // The processor receives the filter, then the image, and only then
                                // returns the result.
                                filterProcessor.setFilter(filterList.get(selectedFilterIndex));
                                filterProcessor.setImage(currentBitmap);
                                currentBitmap = filterProcessor.getFilteredBitmap();
                                // The single output is stored in three places: the static
                                // resultBitmap, the main view and filteredBitmap.
                                editor_activity.resultBitmap = editor_activity.currentBitmap;
                                originalImageView.setImageBitmap(currentBitmap);
                                filteredBitmap = currentBitmap;
                                progressDialog.dismiss();
                            }
                        }, 3000);
                    }
                    ++i;
                }
            }
        };
        this.thumbsEnabled = true;
        this.effectNames = new String[]{"1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson", "Inkwell", "Lomo", "Lord Kelvin", "Nashville", "Rise", "Sierra", "Sutro", "Toaster", "Valencia", "Walden", "Xp roll"};
        this.thumbCallback = new FilterProcessor.ResultListener<Bitmap>() {
            public void onResult(final Bitmap bitmap) {
                if (thumbsEnabled) {
                    editor_activity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            final LinearLayout ll = new LinearLayout(getApplicationContext());
                            ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            ll.setGravity(Gravity.CENTER);
                            // Padding comes from dimension resources and is truncated to whole
                            // pixels by the int cast.
                            int paddingVertical = (int) getResources().getDimension(R.dimen.effect_thumb_padding);
                            int paddingHorizontal = (int) getResources().getDimension(R.dimen.effect_thumb_paddingleft);
                            ll.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                            View thumbLayout = getLayoutInflater().inflate(R.layout.lay_thumb, null);
                            LinearLayout llThumb = (LinearLayout) thumbLayout.findViewById(R.id.llThumb);
                            final ImageView thumbImage = (ImageView) thumbLayout.findViewById(R.id.ivThumb);
                            thumbImage.setImageBitmap(bitmap);
                            TextView effectNameText = (TextView) thumbLayout.findViewById(R.id.tvEffectName);
                            // Caption and count follow arrival order. The first card to arrive
                            // takes effectNames[0], thumbCount then becomes 1, and that 1 is also
                            // stored as the row tag. An 18th arrival before a reset would index
                            // past the 17 names and throw ArrayIndexOutOfBoundsException.
                            effectNameText.setText(effectNames[thumbCount]);
                            effectNameText.setTextColor(Color.parseColor("#000000"));
                            thumbCount++;
                            llThumb.setTag(thumbCount);
                            llThumb.setOnClickListener(thumbClickListener);
                            if (thumbsEnabled) {
                                // The row joins thumbLayouts in the same step as its card joins
                                // the screen. This keeps each list index equal to the card's
                                // position, with Original at 0.
                                thumbLayouts.add(llThumb);
                                ll.addView(thumbLayout);
                                thumbFrames.add((FrameLayout) thumbImage.getParent());
                                filterListLayout.addView(ll);
                            }
                        }
                    });
                }
            }
        };
        this.frameBitmap = null;
        this.stickerSet1Ids = new ArrayList<Integer>();
        this.stickerSet2Ids = new ArrayList<Integer>();
        this.stickerSet3Ids = new ArrayList<Integer>();
        this.stickerSet4Ids = new ArrayList<Integer>();
        this.fonts = new ArrayList<Typeface>();
        this.textColor = Color.parseColor("#ffffff");
        this.addedViewIds = new ArrayList<Integer>();
        this.fontExtension = ".TTF";
        this.fontExtensionLower = this.fontExtension.toLowerCase();
        this.pendingThumbIndex = 0;
        this.defaultTextColor = Color.parseColor("#ffffff");
        this.magicViewIds = new ArrayList<Integer>();
    }

    /**
     * Returns a uniform int from min to max inclusive. nextInt(max - min + 1) covers 0 to max -
     * min, and adding min shifts the range. With min 0 and max 12, nextInt(13) gives 0 to 12. A
     * max below min makes the bound zero or negative, and nextInt throws IllegalArgumentException.
     */
    public static int randomInRange(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }


    /**
     * Puts the Original card at the front of the thumbnail row, using a 150x150 centre crop of
     * filterInputBitmap made by ThumbnailUtils. It needs thumbLayouts created and
     * filterInputBitmap set; ThumbnailTask.onPreExecute and effect() provide both before it runs.
     */
    public void addOriginalThumb() {
        final LinearLayout ll = new LinearLayout(getApplicationContext());
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll.setGravity(Gravity.CENTER);

        int paddingVertical = (int) getResources().getDimension(R.dimen.effect_thumb_padding);
        int paddingHorizontal = (int) getResources().getDimension(R.dimen.effect_thumb_paddingleft);
        ll.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        View thumbView = getLayoutInflater().inflate(R.layout.lay_thumb, null);

        LinearLayout llThumb = (LinearLayout) thumbView.findViewById(R.id.llThumb);
        final ImageView ivThumb = (ImageView) thumbView.findViewById(R.id.ivThumb);
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(filterInputBitmap, 150, 150);
        ivThumb.setImageBitmap(thumbnail);

        TextView tvEffectName = (TextView) thumbView.findViewById(R.id.tvEffectName);
        tvEffectName.setText("Original");
        tvEffectName.setTextColor(Color.parseColor("#000000"));
        // The image view has its own listener, which puts filterInputBitmap back on screen and so
        // removes any filter shown. The row listener does nothing for this card, because its loop
        // starts at index 1.
        ivThumb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                originalImageView.setImageDrawable(new BitmapDrawable(filterInputBitmap));
            }
        });
        // Tag 0 marks the Original card; filter cards get tags from 1 upward, taken from
        // thumbCount.
        llThumb.setTag(0);
        llThumb.setOnClickListener(thumbClickListener);
        thumbLayouts.add(llThumb);
        ll.addView(thumbView);
        thumbFrames.add((FrameLayout) ivThumb.getParent());
        filterListLayout.addView(ll);
    }

    /**
     * Builds the 17 effects in the same order as the captions in effectNames. If a constructor
     * throws, the exception is printed, the effects added before it stay in the list, and
     * thumbCount is not reset.
     */
    public void initEffectFilters() {
        try {
            this.filterList.add(new Filter1977Effect(getApplicationContext()));
            this.filterList.add(new AmaroEffect(getApplicationContext()));
            this.filterList.add(new BrannanEffect(getApplicationContext()));
            this.filterList.add(new EarlybirdEffect(getApplicationContext()));
            this.filterList.add(new HefeEffect(getApplicationContext()));
            this.filterList.add(new HudsonEffect(getApplicationContext()));
            this.filterList.add(new InkwellEffect(getApplicationContext()));
            this.filterList.add(new LomoEffect(getApplicationContext()));
            this.filterList.add(new LordKelvinEffect(getApplicationContext()));
            this.filterList.add(new NashvilleEffect(getApplicationContext()));
            this.filterList.add(new RiseEffect(getApplicationContext()));
            this.filterList.add(new SierraEffect(getApplicationContext()));
            this.filterList.add(new SutroEffect(getApplicationContext()));
            this.filterList.add(new ToasterEffect(getApplicationContext()));
            this.filterList.add(new ValenciaEffect(getApplicationContext()));
            this.filterList.add(new WaldenEffect(getApplicationContext()));
            this.filterList.add(new XpRollEffect(getApplicationContext()));
            this.thumbCount = 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reapplies the immersive full-screen flags each time the window gains focus, so the system
     * bars are hidden again after a dialog or another screen gives focus back. Sticky mode lets a
     * swipe show the bars briefly, and they hide again by themselves.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }

    /**
     * Hides the handles of every added sticker and text overlay, so they are not drawn into a
     * capture or left showing when another tool opens. findViewById returns null for an id not
     * found under imageContainer, and null fails both instanceof tests, so such ids are skipped.
     */
    private void hideControlItems() {
        for (int i = 0; i < this.addedViewIds.size(); ++i) {
            View view = imageContainer.findViewById(this.addedViewIds.get(i));
            if (view instanceof StickerView) {
                ((StickerView) view).setControlItemsHidden(true);
            }
            if (view instanceof TextOverlayView) {
                ((TextOverlayView) view).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Creates a new InterstitialAd with the unit id from the admob_full string resource and starts
     * loading it. isLoaded stays false until the load completes, so in the meantime callers take
     * their no-ad path.
     */
    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_full));

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();

        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Builds the screen in this order: ads, preference values, fonts, sticker ids and views. It
     * then wires the back, next, clear and compare buttons and chooses which image to show. Among
     * the images, the one set last wins: first the source file, then editbmp, then Mosaic.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        loadInterstitialAd();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is made visible when an ad loads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });

        adView.loadAd(adRequest);
        this.stickerLayout = (LinearLayout) this.findViewById(R.id.laysticker);

        // Missing keys read as "" or 0. The Base64 keys are decoded only when their value is not
        // empty.
        this.filePath = prefs.getString("filepath", "");
        hueValue = prefs.getString("hue", "");
        this.mosaicValue = prefs.getString("Mosaic", "");
        this.comeFrom = prefs.getInt("comefrom", 0);
        int i;
        // Font i comes from asset i + ".ttf", from 1.ttf up to 29.ttf. createFromAsset throws for
        // a missing asset, which stops onCreate.
        for (i = 1; i <= 29; ++i) {
            this.fonts.add(Typeface.createFromAsset(getAssets(), i + this.fontExtensionLower));
        }

        // Sticker ids are looked up by name at run time, giving 28, 27, 30 and 26 entries for sets
        // 1 to 4.
        for (i = 1; i <= 28; ++i) {
            this.stickerSet1Ids.add(getResources().getIdentifier("s1_" + i, "drawable", this.getPackageName()));
        }

        for (i = 1; i <= 27; ++i) {
            this.stickerSet2Ids.add(getResources().getIdentifier("s2_" + i, "drawable", this.getPackageName()));
        }

        for (i = 1; i <= 30; ++i) {
            this.stickerSet3Ids.add(getResources().getIdentifier("s3_" + i, "drawable", this.getPackageName()));
        }

        for (i = 1; i <= 26; ++i) {
            this.stickerSet4Ids.add(getResources().getIdentifier("s4_" + i, "drawable", this.getPackageName()));
        }

        Log.d("filepath", "filepath" + this.filePath);

        this.originalImageView = (ImageView) this.findViewById(R.id.iv_Original_Image);
        this.originalImageView.setDrawingCacheEnabled(true);
        this.originalImageView.buildDrawingCache();

        this.filterScroll = (HorizontalScrollView) this.findViewById(R.id.hsFilterList);
        this.filterScroll.setVerticalScrollBarEnabled(false);
        this.filterScroll.setHorizontalScrollBarEnabled(false);
        this.filterListLayout = (LinearLayout) this.findViewById(R.id.llhsList);
        this.compareImage = (ImageView) this.findViewById(R.id.iv_CompareImage);
        this.compareButton = (ImageView) this.findViewById(R.id.iv_Compare);
        this.cropSelected = (LinearLayout) this.findViewById(R.id.crop_sel);
        this.cropUnselected = (LinearLayout) this.findViewById(R.id.crop_unsel);
        this.rotateSelected = (LinearLayout) this.findViewById(R.id.rotate_sel);
        this.rotateUnselected = (LinearLayout) this.findViewById(R.id.rotate_unsel);
        this.adjustSelected = (LinearLayout) this.findViewById(R.id.adj_sel);
        this.adjustUnselected = (LinearLayout) this.findViewById(R.id.adj_unsel);
        this.effectSelected = (LinearLayout) this.findViewById(R.id.effect_sel);
        this.effectUnselected = (LinearLayout) this.findViewById(R.id.effect_unsel);
        this.frameUnselected = (LinearLayout) this.findViewById(R.id.frame_unsel);
        this.frameSelected = (LinearLayout) this.findViewById(R.id.frame_sel);
        this.drawSelected = (LinearLayout) this.findViewById(R.id.draw_sel);
        this.drawUnselected = (LinearLayout) this.findViewById(R.id.draw_unsel);
        this.stickerSelected = (LinearLayout) this.findViewById(R.id.sticker_sel);
        this.stickerUnselected = (LinearLayout) this.findViewById(R.id.sticker_unsel);
        this.textSelected = (LinearLayout) this.findViewById(R.id.text_sel);
        this.textUnselected = (LinearLayout) this.findViewById(R.id.text_unsel);


        this.drawImage = (ImageView) this.findViewById(R.id.ll_Draw);
        this.frameLayout = (LinearLayout) this.findViewById(R.id.ll_frame_h);
        this.magicLayout = (LinearLayout) this.findViewById(R.id.ll_magic_h);
        this.magicLayout.setVisibility(View.INVISIBLE);
        this.magicList = (HorizontalListView) this.findViewById(R.id.grid_magic);
        this.frameList = (HorizontalListView) this.findViewById(R.id.grid_frame);
        this.effectListLayout = (LinearLayout) this.findViewById(R.id.effectList);
        this.adjustLayout = (RelativeLayout) this.findViewById(R.id.lll_adjust);
        // A single processor, bound to this activity, serves every filter tap.
        this.filterProcessor = new FilterProcessor(this);

        this.imageContainer = (FrameLayout) this.findViewById(R.id.fl_Image_Container);

        this.customOverlay = new TextOverlayView(this);

        this.slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        this.nextButton = (ImageView) this.findViewById(R.id.editing_Next);
        this.backButton = (ImageView) this.findViewById(R.id.editing_Back);

        this.canvasLayout = (RelativeLayout) this.findViewById(R.id.lvl);

        this.cropLabel = (TextView) this.findViewById(R.id.txt_crop);
        this.rotateLabel = (TextView) this.findViewById(R.id.txt_rotate);
        this.adjustLabel = (TextView) this.findViewById(R.id.txt_adjust);
        this.effectLabel = (TextView) this.findViewById(R.id.txt_effect);
        this.frameLabel = (TextView) this.findViewById(R.id.txt_frame);
        this.drawLabel = (TextView) this.findViewById(R.id.txt_draw);
        this.stickerLabel = (TextView) this.findViewById(R.id.txt_sticker);
        this.textLabel = (TextView) this.findViewById(R.id.txt_text);
        TextView textTextView = (TextView) this.findViewById(R.id.text_edit);
        Typeface font = Typeface.createFromAsset(getAssets(), "LETTERGOTHICSTD-BOLD.OTF");
        textTextView.setTypeface(font);

        // Back opens HomeActivity and finishes this screen without saving the composed image.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(editor_activity.this, HomeActivity.class);
                editor_activity.this.startActivity(intent);
                editor_activity.this.finish();
            }
        });

        this.rotateBmpValue = prefs.getString("rotatebmp", "");

        // A stored rotated image is shown here, but later in onCreate the source-file bitmap is
        // set on the same view and replaces it.
        if (!this.rotateBmpValue.equals("")) {
            Log.d("editbmp", "editbmp2" + decodeBase64Bitmap(this.rotateBmpValue));
            originalImageView.setImageBitmap(decodeBase64Bitmap(rotateBmpValue));
        }

        // Saves the composed image and opens the share dialog. Handles are hidden and brush input
        // is switched off first, so the drawing cache holds only the picture and what was added on
        // top of it.
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hideControlItems();
                magicView.setIs_touch("false");
                imageContainer.setDrawingCacheEnabled(true);

                // getDrawingCache renders the container with all its children, which includes the
                // image, the frame overlay and the canvas layer.
                Bitmap shareBitmap = imageContainer.getDrawingCache();
                String root = Environment.getExternalStorageDirectory().toString();
                File myDir = new File(root + "/DSLRCamera");
                myDir.mkdirs();
                Random generator = new Random();
                // The file name uses a random number from 0 to 9999, for example
                // DSLRCamera_4821.jpg. FileOutputStream replaces any existing file with the same
                // name.
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "DSLRCamera_" + n + ".jpg";
                File file = new File(myDir, fname);
                final String savedPath = file.getAbsolutePath();
                System.err.print("Path of saved image." + savedPath);
                // A failed write shows a toast and opens no share dialog.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // compress returns false when it fails, and throwing here routes that case to
                    // the same catch as an I/O error. Quality 90 is on the 0 to 100 JPEG scale.
                    if (!shareBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("Image not saved.");
                    }
                    out.flush();
                } catch (Exception e) {
                    Toast.makeText(editor_activity.this, "Image not saved.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(editor_activity.this, "Path of saved image." + savedPath, Toast.LENGTH_SHORT).show();
                // Back presses and outside taps do not close the dialog; it ends through its own
                // buttons, as close leaves the screen and more dismisses it.
                final Dialog dialog = new Dialog(editor_activity.this);
                dialog.setContentView(R.layout.share_dialogs);
                dialog.setTitle("Title...");
                dialog.setCancelable(false);
                // set the custom dialog components - text, image and button
                final ImageView whatsapp = (ImageView) dialog.findViewById(R.id.whatsapp);
                ImageView facebook = (ImageView) dialog.findViewById(R.id.facebook);
                ImageView instagram = (ImageView) dialog.findViewById(R.id.instagram);
                ImageView more = (ImageView) dialog.findViewById(R.id.more);
                final ImageView image = (ImageView) dialog.findViewById(R.id.image);
                ImageView close = (ImageView) dialog.findViewById(R.id.close);
                // The preview reads the saved JPEG back from disk, so it shows the compressed file
                // rather than the cache bitmap.
                final Bitmap bitmap1 = BitmapFactory.decodeFile("" + file);
                image.setImageBitmap(bitmap1);
                Log.println(Log.ASSERT, "yyyyy", "" + bitmap1);
                dialog.show();

                close.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // When an ad is loaded, going home waits for onAdClosed. Otherwise it
                        // happens at once.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    loadInterstitialAd();
                                    Intent intent = new Intent(editor_activity.this, HomeActivity.class);
                                    editor_activity.this.startActivity(intent);
                                    editor_activity.this.finish();
                                }
                            });
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(editor_activity.this, HomeActivity.class);
                            editor_activity.this.startActivity(intent);
                            editor_activity.this.finish();
                        }
                    }
                });
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + savedPath));
                        startActivity(Intent.createChooser(intent, "Share Image via"));
                        dialog.dismiss();
                    }
                });
                // Targets one app by its package name. ActivityNotFoundException means that app is
                // not installed; any other exception shows its own message.
                whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setPackage("com.whatsapp");
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(savedPath)));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(editor_activity.this, "Whatsapp App is not Found", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(editor_activity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // Checks for the package's launch intent before building the send. The image is
                // inserted into MediaStore to obtain a content URI, and the receiving app is
                // granted read permission on it. insertImage throws FileNotFoundException when it
                // cannot read the path, which shows the message instead.
                facebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PackageManager pm = getPackageManager();

                        Intent launchIntent = pm.getLaunchIntentForPackage("com.facebook.katana");
                        if (launchIntent != null) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setPackage("com.facebook.katana");
                            try {
                                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), savedPath + "", "I am Happy", "Share happy !")));
                                intent.setType("image/jpeg");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intent);
                            } catch (FileNotFoundException e) {
                                Toast.makeText(editor_activity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(editor_activity.this, "Facebook App is not Found.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Follows the same steps as the previous handler with a different package name.
                instagram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PackageManager pm = getPackageManager();

                        Intent launchIntent = pm.getLaunchIntentForPackage("com.instagram.android");
                        if (launchIntent != null) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setPackage("com.instagram.android");
                            try {
                                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), savedPath + "", "I am Happy", "Share happy !")));
                                intent.setType("image/jpeg");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intent);
                            } catch (FileNotFoundException e) {
                                Toast.makeText(editor_activity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(editor_activity.this, "Instagram App is not Found.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // Asks the media scanner to index the new file so gallery apps list it. This runs
                // as soon as the dialog is set up, before any share button is tapped.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedPath))));
            }
        });


        this.clearMagicButton = (LinearLayout) this.findViewById(R.id.clear_magic);
        this.sourceBitmap = BitmapFactory.decodeFile(filePath);
        // Clears brush work. It hides the filter list, shows the brush panel, resets the stamp
        // counter, empties magicImage and takes the current brush view off the canvas. The new
        // MagicBrushView assigned here is not put on the canvas; the next brush tap in
        // setupMagicList replaces it with a view that is.
        this.clearMagicButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                effectListLayout.setVisibility(View.INVISIBLE);
                magicLayout.setVisibility(View.VISIBLE);
                MagicBrushView.stampCounter = 0;
                magicImage.setImageBitmap(null);
                canvasLayout.invalidate();
                canvasLayout.removeView(magicView);
                magicView = new MagicBrushView(getApplicationContext());
                canvasLayout.removeView(magicView);
            }
        });
        // The effects and both lists are set up before the image is chosen. setupFrameList also
        // binds frameOverlay, which the compare button needs.
        this.initEffectFilters();
        this.setupMagicList();
        this.setupFrameList();
        this.cropLayout = (RelativeLayout) this.findViewById(R.id.lll_Crop);
        Log.d("comefrom", "comefrom" + this.comeFrom);
        // Example: a 4000x3000 source with comefrom 1 becomes 3000x4000 after the 90 degree turn.
        // Otherwise a 0 degree matrix keeps it at 4000x3000. Either way the same bitmap goes to
        // the main view and the compare view.
        if (this.comeFrom == 1) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap bitmap = Bitmap.createBitmap(this.sourceBitmap, 0, 0, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), matrix, true);

            this.originalImageView.setImageBitmap(bitmap);
            this.compareImage.setImageBitmap(bitmap);
            this.cropLayout.setVisibility(View.VISIBLE);
            this.adjustLayout.setVisibility(View.VISIBLE);
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(0);
            Bitmap bitmap = Bitmap.createBitmap(this.sourceBitmap, 0, 0, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), matrix, true);

            this.originalImageView.setImageBitmap(bitmap);
            this.compareImage.setImageBitmap(bitmap);
            this.cropLayout.setVisibility(View.GONE);
            this.adjustLayout.setVisibility(View.GONE);
        }


        // Created before any tool handler can run, since they all call setIs_touch on it. It is
        // not put on canvasLayout here; a brush tap adds its own replacement.
        this.magicView = new MagicBrushView(this);
        this.editBmpValue = prefs.getString("editbmp", "");
        // The editbmp image is shown with FIT_XY, which stretches it to the view bounds whatever
        // its aspect ratio. A rotation of 360 degrees leaves it upright.
        if (!this.editBmpValue.equals("")) {
            Log.d("editbmp", "editbmp" + this.editBmpValue);
            originalImageView.setRotation(360);
            originalImageView.setAdjustViewBounds(true);
            originalImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            originalImageView.setImageBitmap(decodeBase64Bitmap(editBmpValue));
        }
        if (!this.mosaicValue.equals("")) {
            Bitmap bitmap1 = decodeBase64Bitmap(mosaicValue);
            originalImageView.setImageBitmap(bitmap1);
        }


        // Press and hold to compare. On down, the unedited bitmap takes the place of the edited
        // view and its overlays; on up, the main view, frame and canvas return.
        this.compareButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.i("IMAGE", "motion event: " + motionEvent.toString());
                effectListLayout.setVisibility(View.GONE);
                magicLayout.setVisibility(View.GONE);
                clearMagicButton.setVisibility(View.GONE);
                magicView.setIs_touch("false");


                // Only ACTION_DOWN and ACTION_UP swap the images. Every event first hides the
                // panels above, and returning false leaves the event unconsumed.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        compareImage.setVisibility(View.VISIBLE);
                        originalImageView.setVisibility(View.GONE);
                        frameOverlay.setVisibility(View.GONE);
                        canvasLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_UP:
                        compareImage.setVisibility(View.GONE);
                        originalImageView.setVisibility(View.VISIBLE);
                        canvasLayout.setVisibility(View.VISIBLE);
                        frameOverlay.setVisibility(View.VISIBLE);
                        break;
                }


                return false;
            }
        });

    }


    //    rotate button click
    public void rotate(View view) {
        // Opens the rotate screen, after an interstitial when one is loaded. This activity is not
        // finished, so on return onRestart shows the stored rotatebmp image. The panel changes
        // after the branch run at once, while the ad may still be on screen.
        this.cropSelected.setVisibility(View.GONE);
        this.cropUnselected.setVisibility(View.VISIBLE);
        this.rotateSelected.setVisibility(View.VISIBLE);
        this.rotateUnselected.setVisibility(View.GONE);
        this.adjustSelected.setVisibility(View.GONE);
        this.adjustUnselected.setVisibility(View.VISIBLE);
        this.effectSelected.setVisibility(View.GONE);
        this.effectUnselected.setVisibility(View.VISIBLE);
        this.frameSelected.setVisibility(View.GONE);
        this.frameUnselected.setVisibility(View.VISIBLE);
        this.drawSelected.setVisibility(View.GONE);
        this.drawUnselected.setVisibility(View.VISIBLE);
        this.stickerSelected.setVisibility(View.GONE);
        this.stickerUnselected.setVisibility(View.VISIBLE);
        this.textSelected.setVisibility(View.GONE);
        this.textUnselected.setVisibility(View.VISIBLE);
        this.hideControlItems();
        magicView.setIs_touch("false");
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadInterstitialAd();
                    Intent intent = new Intent(editor_activity.this, Activity_rotate.class);
                    editor_activity.this.startActivity(intent);
                }
            });
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, Activity_rotate.class);
            this.startActivity(intent);
        }


        this.effectListLayout.setVisibility(View.GONE);
        this.frameLayout.startAnimation(this.slideUpAnim);
        this.magicLayout.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
    }


    public void crop(View view) {
        // Starts the crop screen with request code 1, which onActivityResult checks. Brush input
        // is switched off first, and the toolbar marks crop as selected.
        this.magicView.setIs_touch("false");
        Intent intent = new Intent(this, ActivityCrop.class);
        this.startActivityForResult(intent, 1);
        this.effectListLayout.setVisibility(View.GONE);
        this.magicLayout.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
        this.cropSelected.setVisibility(View.VISIBLE);
        this.cropUnselected.setVisibility(View.GONE);
        this.rotateSelected.setVisibility(View.GONE);
        this.rotateUnselected.setVisibility(View.VISIBLE);
        this.adjustSelected.setVisibility(View.GONE);
        this.adjustUnselected.setVisibility(View.VISIBLE);
        this.effectSelected.setVisibility(View.GONE);
        this.effectUnselected.setVisibility(View.VISIBLE);
        this.frameSelected.setVisibility(View.GONE);
        this.frameUnselected.setVisibility(View.VISIBLE);
        this.drawSelected.setVisibility(View.GONE);
        this.drawUnselected.setVisibility(View.VISIBLE);
        this.stickerSelected.setVisibility(View.GONE);
        this.stickerUnselected.setVisibility(View.VISIBLE);
        this.textSelected.setVisibility(View.GONE);
        this.textUnselected.setVisibility(View.VISIBLE);
    }

    //    adjust button click
    public void adjust(View view) {
        // Opens the adjust screen, after an interstitial when one is loaded, and then finishes
        // this activity. With an ad, finish runs as soon as show returns, and the adjust screen is
        // started later from onAdClosed.
        this.hideControlItems();
        this.cropSelected.setVisibility(View.GONE);
        this.cropUnselected.setVisibility(View.VISIBLE);
        this.rotateSelected.setVisibility(View.GONE);
        this.rotateUnselected.setVisibility(View.VISIBLE);
        this.adjustSelected.setVisibility(View.VISIBLE);
        this.adjustUnselected.setVisibility(View.GONE);
        this.effectSelected.setVisibility(View.GONE);
        this.effectUnselected.setVisibility(View.VISIBLE);
        this.frameSelected.setVisibility(View.GONE);
        this.frameUnselected.setVisibility(View.VISIBLE);
        this.drawSelected.setVisibility(View.GONE);
        this.drawUnselected.setVisibility(View.VISIBLE);
        this.stickerSelected.setVisibility(View.GONE);
        this.stickerUnselected.setVisibility(View.VISIBLE);
        this.textSelected.setVisibility(View.GONE);
        this.textUnselected.setVisibility(View.VISIBLE);
        this.magicView.setIs_touch("false");
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadInterstitialAd();
                    Intent intent = new Intent(editor_activity.this, ProEditAdjustActivity.class);
                    editor_activity.this.startActivity(intent);
                }
            });
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, ProEditAdjustActivity.class);
            this.startActivity(intent);
        }


        this.effectListLayout.setVisibility(View.GONE);
        this.magicLayout.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);

        this.finish();
    }

    //    effect button click
    public void effect(View view) {
        // Shows the filter panel and takes the displayed bitmap as the filter input. Thumbnails
        // are built only while filterListLayout is empty, which is the first time the panel opens.
        // Later opens keep the cards cut from that first input, while taps use the new input.
        this.hideControlItems();
        this.magicView.setIs_touch("false");
        this.effectListLayout.setVisibility(View.VISIBLE);
        this.cropSelected.setVisibility(View.GONE);
        this.cropUnselected.setVisibility(View.VISIBLE);
        this.rotateSelected.setVisibility(View.GONE);
        this.rotateUnselected.setVisibility(View.VISIBLE);
        this.adjustSelected.setVisibility(View.GONE);
        this.adjustUnselected.setVisibility(View.VISIBLE);
        this.effectSelected.setVisibility(View.VISIBLE);
        this.effectUnselected.setVisibility(View.GONE);
        this.frameSelected.setVisibility(View.GONE);
        this.frameUnselected.setVisibility(View.VISIBLE);
        this.drawSelected.setVisibility(View.GONE);
        this.drawUnselected.setVisibility(View.VISIBLE);
        this.stickerSelected.setVisibility(View.GONE);
        this.stickerUnselected.setVisibility(View.VISIBLE);
        this.textSelected.setVisibility(View.GONE);
        this.textUnselected.setVisibility(View.VISIBLE);
        this.magicLayout.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.frameLayout.setVisibility(View.GONE);
        this.frameList.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
        this.effectListLayout.startAnimation(this.slideUpAnim);
        // The view must hold a BitmapDrawable, or this cast throws ClassCastException. After a
        // filter tap, the view holds the filter output, so reopening the panel makes that output
        // the new base and the next filter goes on top of it.
        this.filterInputBitmap = ((BitmapDrawable) this.originalImageView.getDrawable()).getBitmap();
        if (this.filterListLayout.getChildCount() < 1) {
            // ThumbnailTask adds the Original card in onPreExecute on the UI thread, generates the
            // filtered thumbnails in doInBackground, and resets thumbCount in onPostExecute.
            new ThumbnailTask().execute(new Void[0]);
        }

    }

    //    frame button click
    public void frame(View view) {
        // Shows the frame list with a slide-up animation and hides the other panels. Picking a
        // frame is handled by the listener set in setupFrameList.
        this.cropSelected.setVisibility(View.GONE);
        this.cropUnselected.setVisibility(View.VISIBLE);
        this.rotateSelected.setVisibility(View.GONE);
        this.rotateUnselected.setVisibility(View.VISIBLE);
        this.adjustSelected.setVisibility(View.GONE);
        this.adjustUnselected.setVisibility(View.VISIBLE);
        this.effectSelected.setVisibility(View.GONE);
        this.effectUnselected.setVisibility(View.VISIBLE);
        this.frameSelected.setVisibility(View.VISIBLE);
        this.frameUnselected.setVisibility(View.GONE);
        this.drawSelected.setVisibility(View.GONE);
        this.drawUnselected.setVisibility(View.VISIBLE);
        this.stickerSelected.setVisibility(View.GONE);
        this.stickerUnselected.setVisibility(View.VISIBLE);
        this.textSelected.setVisibility(View.GONE);
        this.textUnselected.setVisibility(View.VISIBLE);
        this.hideControlItems();
        this.magicView.setIs_touch("false");
        this.frameLayout.startAnimation(this.slideUpAnim);
        this.frameLayout.setVisibility(View.VISIBLE);
        this.frameList.setVisibility(View.VISIBLE);
        this.effectListLayout.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.magicLayout.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
        Log.d("layputvisibility", "layputvisibility" + this.frameLayout.getVisibility());
    }

    //    draw button click
    public void draw(View view) {
        // Switches brush input on with setIs_touch("true") and shows the brush panel with a
        // slide-up animation. Every other tool switches it off.
        this.hideControlItems();
        this.effectListLayout.setVisibility(View.GONE);
        this.frameLayout.setVisibility(View.GONE);
        this.frameList.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
        this.magicView.setIs_touch("true");
        this.cropSelected.setVisibility(View.GONE);
        this.cropUnselected.setVisibility(View.VISIBLE);
        this.rotateSelected.setVisibility(View.GONE);
        this.rotateUnselected.setVisibility(View.VISIBLE);
        this.adjustSelected.setVisibility(View.GONE);
        this.adjustUnselected.setVisibility(View.VISIBLE);
        this.effectSelected.setVisibility(View.GONE);
        this.effectUnselected.setVisibility(View.VISIBLE);
        this.frameSelected.setVisibility(View.GONE);
        this.frameUnselected.setVisibility(View.VISIBLE);
        this.drawSelected.setVisibility(View.VISIBLE);
        this.drawUnselected.setVisibility(View.GONE);
        this.stickerSelected.setVisibility(View.GONE);
        this.stickerUnselected.setVisibility(View.VISIBLE);
        this.textSelected.setVisibility(View.GONE);
        this.textUnselected.setVisibility(View.VISIBLE);
        if (drawToggle) {
            this.magicList.setVisibility(View.VISIBLE);
            this.clearMagicButton.setVisibility(View.VISIBLE);
            this.clearMagicButton.startAnimation(this.slideUpAnim);
            drawToggle = true;
        } else {
            this.drawImage.setColorFilter(null);
            this.magicList.setVisibility(View.GONE);
            this.clearMagicButton.setVisibility(View.GONE);
            drawToggle = true;
        }
        this.magicLayout.startAnimation(this.slideUpAnim);
        this.magicLayout.setVisibility(View.VISIBLE);
    }

    //    sticker button click
    public void sticker(View view) {
        // Shows sticker set 1 each time the panel opens and rebinds the four set buttons and the
        // grid listener. Each grid tap creates a StickerView and gives it the drawable at that
        // position in the active set. It also gets a random positive id, which is recorded in
        // addedViewIds, and the view is added to canvasLayout.
        this.hideControlItems();
        this.effectListLayout.setVisibility(View.GONE);
        this.magicLayout.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.frameLayout.setVisibility(View.GONE);
        this.magicView.setIs_touch("false");


        this.stickerLayout.setVisibility(View.VISIBLE);
        this.cropSelected.setVisibility(View.GONE);
        this.cropUnselected.setVisibility(View.VISIBLE);
        this.rotateSelected.setVisibility(View.GONE);
        this.rotateUnselected.setVisibility(View.VISIBLE);
        this.adjustSelected.setVisibility(View.GONE);
        this.adjustUnselected.setVisibility(View.VISIBLE);
        this.effectSelected.setVisibility(View.GONE);
        this.effectUnselected.setVisibility(View.VISIBLE);
        this.frameSelected.setVisibility(View.GONE);
        this.frameUnselected.setVisibility(View.VISIBLE);
        this.drawSelected.setVisibility(View.GONE);
        this.drawUnselected.setVisibility(View.VISIBLE);
        this.stickerSelected.setVisibility(View.VISIBLE);
        this.stickerUnselected.setVisibility(View.GONE);
        this.textSelected.setVisibility(View.GONE);
        this.textUnselected.setVisibility(View.VISIBLE);

        final ImageView c1Button = (ImageView) this.findViewById(R.id.c1);
        final ImageView c2Button = (ImageView) this.findViewById(R.id.c2);
        final ImageView c3Button = (ImageView) this.findViewById(R.id.c3);
        final ImageView c4Button = (ImageView) this.findViewById(R.id.c4);
        final GridView stickerGrid = (GridView) this.findViewById(R.id.gridStickerList);
        Log.d("drawable image", "drawable image" + this.stickerSet1Ids);
        // c1Button is marked selected here, and the set 1 branch below also requires that
        // selection. The other set buttons do not change any selection state.
        c1Button.setSelected(true);
        this.stickerSet1Active = true;
        this.stickerSet2Active = false;
        this.stickerSet3Active = false;
        this.stickerSet4Active = false;
        // One column per row. Each set button swaps in a new adapter over its own id list, so a
        // grid position indexes the list of the set that is showing.
        stickerGrid.setAdapter(new StickerAdapter(this, this.stickerSet1Ids));
        stickerGrid.setNumColumns(1);
        c1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stickerSet1Active = true;
                stickerSet2Active = false;
                stickerSet3Active = false;
                stickerSet4Active = false;
                stickerGrid.setAdapter(new StickerAdapter(editor_activity.this, stickerSet1Ids));
                stickerGrid.setNumColumns(1);
            }
        });
        c2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stickerSet2Active = true;
                stickerSet1Active = false;
                stickerSet3Active = false;
                stickerSet4Active = false;
                stickerGrid.setAdapter(new StickerAdapter(editor_activity.this, stickerSet2Ids));
                stickerGrid.setNumColumns(1);
            }
        });
        c3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stickerSet3Active = true;
                stickerSet1Active = false;
                stickerSet2Active = false;
                stickerSet4Active = false;
                stickerGrid.setAdapter(new StickerAdapter(editor_activity.this, stickerSet3Ids));
                stickerGrid.setNumColumns(1);
            }
        });

        c4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stickerSet4Active = true;
                stickerSet1Active = false;
                stickerSet2Active = false;
                stickerSet3Active = false;
                stickerGrid.setAdapter(new StickerAdapter(editor_activity.this, stickerSet4Ids));
                stickerGrid.setNumColumns(1);
            }
        });

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View v, final int position, long id) {
                final StickerView stickerView = new StickerView(editor_activity.this);
                // Positions 0, 3, 6 and so on take the ad path. When an ad is loaded, the
                // sticker is created and added only inside onAdClosed.
                if (position % 3 == 0) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                loadInterstitialAd();
                                if (stickerSet1Active && c1Button.isSelected()) {
                                    stickerResId = stickerSet1Ids.get(position);
                                    stickerView.setImageResource(stickerResId);
                                }
                                if (stickerSet2Active) {
                                    stickerResId = stickerSet2Ids.get(position);
                                    stickerView.setImageResource(stickerResId);
                                }

                                if (stickerSet3Active) {
                                    stickerResId = stickerSet3Ids.get(position);
                                    stickerView.setImageResource(stickerResId);
                                } if (stickerSet4Active) {
                                    stickerResId = stickerSet4Ids.get(position);
                                    stickerView.setImageResource(stickerResId);
                                }
                                viewIdSeed = new Random().nextInt();
                                if (viewIdSeed < 0) {
                                    viewIdSeed = viewIdSeed - viewIdSeed * 2;
                                }
                                stickerView.setId(viewIdSeed);
                                addedViewIds.add(viewIdSeed);
                                canvasLayout.addView(stickerView);
                            }
                        });
                        interstitialAd.show();
                    } else {
                        if (stickerSet1Active && c1Button.isSelected()) {
                            stickerResId = stickerSet1Ids.get(position);
                            stickerView.setImageResource(stickerResId);
                        }
                        if (stickerSet2Active) {
                            stickerResId = stickerSet2Ids.get(position);
                            stickerView.setImageResource(stickerResId);
                        }
                        if (stickerSet3Active) {
                            stickerResId = stickerSet3Ids.get(position);
                            stickerView.setImageResource(stickerResId);
                        }
                        if (stickerSet4Active) {
                            stickerResId = stickerSet4Ids.get(position);
                            stickerView.setImageResource(stickerResId);
                        }
                        viewIdSeed = new Random().nextInt();
                        if (viewIdSeed < 0) {
                            viewIdSeed = viewIdSeed - viewIdSeed * 2;
                        }
                        stickerView.setId(viewIdSeed);
                        addedViewIds.add(viewIdSeed);
                        canvasLayout.addView(stickerView);
                    }

                } else {
                    // Positions that are not multiples of 3, for example 1, 2, 4 and 5, add the
                    // sticker at once, whether or not an ad is loaded.
                    if (stickerSet1Active && c1Button.isSelected()) {
                        stickerResId = stickerSet1Ids.get(position);
                        stickerView.setImageResource(stickerResId);
                    }
                    if (stickerSet2Active) {
                        stickerResId = stickerSet2Ids.get(position);
                        stickerView.setImageResource(stickerResId);
                    }
                    if (stickerSet3Active) {
                        stickerResId = stickerSet3Ids.get(position);
                        stickerView.setImageResource(stickerResId);
                    }
                    if (stickerSet4Active) {
                        stickerResId = stickerSet4Ids.get(position);
                        stickerView.setImageResource(stickerResId);
                    }
                    viewIdSeed = new Random().nextInt();
                    if (viewIdSeed < 0) {
                        viewIdSeed = viewIdSeed - viewIdSeed * 2;
                    }
                    stickerView.setId(viewIdSeed);
                    addedViewIds.add(viewIdSeed);
                    canvasLayout.addView(stickerView);
                }

            }
        });

    }

    //    text button click
    public void text(View view) {
        // Opens a full-screen dialog where the user types text and picks one of the fonts and a
        // colour. The tick button turns the entry into a TextOverlayView on the canvas.
        this.hideControlItems();
        this.effectListLayout.setVisibility(View.GONE);
        this.magicLayout.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
        this.magicView.setIs_touch("false");
        this.cropSelected.setVisibility(View.GONE);
        this.cropUnselected.setVisibility(View.VISIBLE);
        this.rotateSelected.setVisibility(View.GONE);
        this.rotateUnselected.setVisibility(View.VISIBLE);
        this.adjustSelected.setVisibility(View.GONE);
        this.adjustUnselected.setVisibility(View.VISIBLE);
        this.effectSelected.setVisibility(View.GONE);
        this.effectUnselected.setVisibility(View.VISIBLE);
        this.frameSelected.setVisibility(View.GONE);
        this.frameUnselected.setVisibility(View.VISIBLE);
        this.drawSelected.setVisibility(View.GONE);
        this.drawUnselected.setVisibility(View.VISIBLE);
        this.stickerSelected.setVisibility(View.GONE);
        this.stickerUnselected.setVisibility(View.VISIBLE);
        this.textSelected.setVisibility(View.VISIBLE);
        this.textUnselected.setVisibility(View.GONE);
        final Dialog textDialog = new Dialog(editor_activity.this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        textDialog.setContentView(R.layout.text_layout);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the activity window before the dialog opens.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        GridView fontGrid = (GridView) textDialog.findViewById(R.id.gvfontlist);
        final LinearLayout llColors = (LinearLayout) textDialog.findViewById(R.id.lyfontlist);
        final EditText tvTextOverlay = (EditText) textDialog.findViewById(R.id.edittext);
        final ImageView keyboard = (ImageView) textDialog.findViewById(R.id.iv_keyboard);
        final ImageView colors = (ImageView) textDialog.findViewById(R.id.iv_color);
        final ImageView tick = (ImageView) textDialog.findViewById(R.id.iv_done);
        final ImageView fontpick = (ImageView) textDialog.findViewById(R.id.iv_fontstyle);
        // The three tool icons show which one is active by background colour. Each handler paints
        // its own icon and sets the other two to a transparent background.
        fontpick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fontpick.setBackgroundColor(Color.parseColor("#4bf4dd"));
                colors.setBackgroundColor(Color.parseColor("#00000000"));
                keyboard.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });
        fontGrid.setAdapter(new FontAdapter(this, this.fonts));
        fontGrid.setNumColumns(4);
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                // selectedFontIndex holds the chosen position and is read by the tick handler. It
                // defaults to 0, the first font.
                tvTextOverlay.setTypeface(fonts.get(position));
                selectedFontIndex = position;
            }
        });
        colors.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fontpick.setBackgroundColor(Color.parseColor("#00000000"));
                colors.setBackgroundColor(Color.parseColor("#4bf4dd"));
                keyboard.setBackgroundColor(Color.parseColor("#00000000"));
                // The picker opens at defaultTextColor. A pick updates the preview text and both
                // colour fields; cancel leaves them unchanged.
                ColorPickerDialog cdp = new ColorPickerDialog(editor_activity.this, defaultTextColor, true, new ColorPickerDialog.OnColorPickedListener() {
                    public void onCancel(ColorPickerDialog picker) {
                    }

                    public void onColorPicked(ColorPickerDialog picker, int color) {
                        defaultTextColor = color;
                        textColor = color;
                        tvTextOverlay.setTextColor(color);
                    }
                });
                cdp.show();
            }
        });
        keyboard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fontpick.setBackgroundColor(Color.parseColor("#00000000"));
                colors.setBackgroundColor(Color.parseColor("#00000000"));
                keyboard.setBackgroundColor(Color.parseColor("#4bf4dd"));
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, and a second
                // tap toggles it away.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
        tick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Order matters here. hideControlItems runs before the new id joins addedViewIds,
                // so earlier stickers and text lose their handles while the new overlay keeps its
                // own.
                TextOverlayView textOverlay = new TextOverlayView(editor_activity.this);
                textOverlay.setText(tvTextOverlay.getText().toString());
                canvasLayout.addView(textOverlay);
                hideControlItems();
                // Uses the last font picked in any text dialog, or the first font if none was
                // picked.
                textOverlay.setTypeface(fonts.get(selectedFontIndex));
                textOverlay.setTextColor(textColor);
                textViewId = new Random().nextInt();
                if (textViewId < 0) {
                    textViewId = textViewId - textViewId * 2;
                }
                textOverlay.setId(textViewId);
                addedViewIds.add(textViewId);
                // When an ad is loaded, the dialog stays open until onAdClosed runs.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            textDialog.dismiss();
                        }
                    });
                    interstitialAd.show();
                } else {
                    textDialog.dismiss();
                }

            }
        });
        textDialog.show();


    }


    /**
     * Handles the crop result, request code 1 with RESULT_OK. Any other code, or a cancelled crop,
     * leaves the image as it is. A loaded ad is shown without waiting for it to close, while
     * Picasso loads the cropped file into the main view with the icon_dslr drawable as
     * placeholder.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitialAd();
                    }
                });
                interstitialAd.show();
            }
            // The crop screen returns its file path in the filepath extra. The same path is saved
            // under the filepathcrop key.
            String filePathcrop = data.getStringExtra("filepath");

            Log.d("filepath", "filepathhhhhhhhh" + filePathcrop);

            Picasso.with(this.getApplicationContext()).load(filePathcrop.toString()).placeholder(R.drawable.icon_dslr).into(this.originalImageView);
            this.originalImageView.invalidate();
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("filepathcrop", filePathcrop.toString());
            editor.commit();
        }

    }

    /**
     * Builds the filter thumbnails off the UI thread. As with any AsyncTask, onPreExecute and
     * onPostExecute run on the UI thread and doInBackground runs on a worker thread.
     */
    class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        private ThumbnailTask() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // A new list on each run, so the Original card added next lands at index 0.
            thumbLayouts = new ArrayList();
            editor_activity.this.addOriginalThumb();
        }

        protected void onPostExecute(Bitmap bitmap) {
            this.onThumbnailsLoaded(bitmap);
        }

        protected Bitmap doInBackground(Void... params) {
            return this.generateThumbnails(params);
        }

        /**
         * Resets the caption counter once the background work returns.
         */
        protected void onThumbnailsLoaded(Bitmap result) {
            editor_activity.this.thumbCount = 0;
        }

        /**
         * Cuts a 150x150 centre crop and lets FilterProcessor.applyFilters run every effect in
         * filterList on it, handing each result to thumbCallback. Any exception is printed, and
         * the task returns null either way.
         */
        protected Bitmap generateThumbnails(Void... params) {
            try {
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(editor_activity.this.filterInputBitmap, 150, 150);

                FilterProcessor.applyFilters(thumbnail, editor_activity.this.filterList, editor_activity.this.thumbCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }


    //    decode Base64_String to bitmap
    public static Bitmap decodeBase64Bitmap(String encodedBitmap) {
        // Decodes a Base64 string with the default alphabet into bytes, then decodes those bytes
        // as a bitmap. decodeByteArray returns null when the bytes are not an image, and
        // Base64.decode throws IllegalArgumentException on bad input.
        byte[] decodedBytes = Base64.decode(encodedBitmap, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

    }

    private void initFrameResources() {
        // Fifteen frame drawables; list position n shows the id at index n.
        this.frameResIds = new ArrayList();
        this.frameResIds.add(R.drawable.frame1);
        this.frameResIds.add(R.drawable.frame2);
        this.frameResIds.add(R.drawable.frame3);
        this.frameResIds.add(R.drawable.frame4);
        this.frameResIds.add(R.drawable.frame5);
        this.frameResIds.add(R.drawable.frame6);
        this.frameResIds.add(R.drawable.frame7);
        this.frameResIds.add(R.drawable.frame8);
        this.frameResIds.add(R.drawable.frame9);
        this.frameResIds.add(R.drawable.frame10);
        this.frameResIds.add(R.drawable.frame12);
        this.frameResIds.add(R.drawable.frame13);
        this.frameResIds.add(R.drawable.frame14);
        this.frameResIds.add(R.drawable.frame15);
        this.frameResIds.add(R.drawable.frame16);
    }

    private void initMagicResources() {
        // Ten brush thumbnails. Their order has to match the magicIndex branches 0 to 9 in
        // setupMagicList, because the tapped position selects the branch.
        this.magicResIds = new ArrayList();
        this.magicResIds.add(R.drawable.flbr);
        this.magicResIds.add(R.drawable.brush7);
        this.magicResIds.add(R.drawable.bbrush1);
        this.magicResIds.add(R.drawable.bbrush81);
        this.magicResIds.add(R.drawable.brush6);
        this.magicResIds.add(R.drawable.bbrush3);
        this.magicResIds.add(R.drawable.brss1);
        this.magicResIds.add(R.drawable.bbrush4);
        this.magicResIds.add(R.drawable.brush4);
        this.magicResIds.add(R.drawable.maple);
    }

    /**
     * Snapshots canvasLayout through its drawing cache. The cache is switched on just for this,
     * passed through Bitmap.createBitmap and switched off again. On KitKat and later the result's
     * config is set to ARGB_8888.
     */
    private Bitmap captureCanvas() {
        this.canvasLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.canvasLayout.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }

        this.canvasLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Binds the frame list. A tap decodes that frame at its resource size and shows it over the
     * image.
     */
    private void setupFrameList() {
        this.initFrameResources();
        this.frameOverlay = (ImageView) this.findViewById(R.id.frame);
        this.frameAdapter = new FrameAdapter(this, this.frameResIds);
        this.frameList.setAdapter(this.frameAdapter);
        this.prefs.getString("filepathcrop", "");
        this.frameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                frameBitmap = BitmapFactory.decodeResource(editor_activity.this.getResources(), frameResIds.get(position));
                Log.d("frameitem", "framitem" + String.valueOf(frameResIds.get(position)));
                frameOverlay.setImageBitmap(frameBitmap);
            }
        });
    }

    /**
     * Binds the brush list. Each tap rebuilds the brush: it flattens the current canvas into
     * magicImage, replaces magicView with a new MagicBrushView and loads that brush's four decor
     * bitmaps. It then scales them, rotates them with the shared transformMatrix and adds the new
     * view to canvasLayout. The ten branches follow these steps, each with its own resources and
     * sizes.
     */
    private void setupMagicList() {
        this.magicImage = (ImageView) this.findViewById(R.id.magic_image);
        this.initMagicResources();
        this.magicAdapter = new MagicAdapter(this, this.magicResIds);
        this.magicList.setAdapter(this.magicAdapter);
        this.magicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                magicIndex = position;

                // Both static counters on MagicBrushView are reset, so the new brush starts from
                // zero.
                MagicBrushView.strokeCounter = 0;
                MagicBrushView.stampCounter = 0;
                viewIdSeed = new Random().nextInt();
                if (viewIdSeed < 0) {
                    viewIdSeed = viewIdSeed - viewIdSeed * 2;
                }
                if (magicIndex == 0) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    // The snapshot is taken before the old brush view is removed, so its strokes
                    // end up in magicImage.
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);
                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.fl1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.fl2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.fl3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.fl4);


                    // Each piece is scaled with filtering to a fixed size in pixels, for example
                    // 113x100 for piece 1 here.
                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 100, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 80, 70, true);


                    // Worked trace from a fresh matrix. With randomAngleIndex 0, the first
                    // postRotate adds 0 degrees, so piece 1 is not rotated. If the next draw gives
                    // index 4, the angle is rotationAngles[4] = 150, and the matrix turns by 180 +
                    // 150 = 330 degrees for pieces 2 and 3. A further draw of index 3 adds 90,
                    // giving 420, that is 60 degrees, for piece 4. The final postRotate(4) leaves
                    // the matrix at 424 degrees for the next tap.
                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);

                    canvasLayout.addView(magicView);
                } else if (magicIndex == 1) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);

                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br7_1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br7_2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br7_3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br7_4);

                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 113, 113, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);
                    canvasLayout.addView(magicView);

                } else if (magicIndex == 2) {
                    // This branch draws a new randomAngleIndex before its first postRotate, so
                    // piece 1 turns by the new index in degrees rather than by the previous value.
                    MagicBrushView.stampCounter=0;
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    magicView = new MagicBrushView(editor_activity.this);
                    randomAngleIndex = randomInRange(0, 12);
                    canvasLayout.removeView(magicView);
                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.k1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.k2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.k3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.k4);
                    transformMatrix.postRotate(randomAngleIndex);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 113, 100, false);
                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 100, 100, false);

                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);

                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);
                    canvasLayout.addView(magicView);
                } else if (magicIndex == 3) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);
                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.i1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.i2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.i3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.i4);


                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 100, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 113, 100, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);
                    canvasLayout.addView(magicView);
                } else if (magicIndex == 4) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);
                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br6_1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br6_2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br6_3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br6_4);


                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 100, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 120, 120, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);
                    canvasLayout.addView(magicView);
                } else if (magicIndex == 5) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);
                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.n1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.n2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.n3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.n4);


                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 113, 113, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);
                    canvasLayout.addView(magicView);
                }else if (magicIndex == 6) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);

                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.ss1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.ss2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.ss3);
                    // Pieces 3 and 4 both come from ss3 in this branch and are scaled to different
                    // sizes.
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.ss3);



                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 113, 113, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);
                    canvasLayout.addView(magicView);

                } else if (magicIndex == 7) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);

                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.x1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.x2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.x3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.x4);



                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 113, 113, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);
                    canvasLayout.addView(magicView);

                } else if (magicIndex == 8) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);

                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br4_1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br4_2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br4_3);
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.br4_4);



                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 113, 113, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);

                    canvasLayout.addView(magicView);

                }else if (magicIndex == 9) {
                    MagicBrushView.stampCounter=0;
                    magicViewIds.add(viewIdSeed);
                    magicComposite = captureCanvas();
                    magicImage.setImageBitmap(magicComposite);
                    canvasLayout.invalidate();
                    canvasLayout.removeView(magicView);
                    transformMatrix.postRotate(randomAngleIndex);
                    magicView = new MagicBrushView(editor_activity.this);
                    canvasLayout.removeView(magicView);

                    decorBitmap1 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.m1);
                    decorBitmap2 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.m2);
                    decorBitmap3 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.m3);
                    // Pieces 2 and 4 both come from m2 in this branch; piece 4 is scaled larger,
                    // without filtering.
                    decorBitmap4 = BitmapFactory.decodeResource(editor_activity.this.getResources(), R.mipmap.m2);



                    decorBitmap1 = Bitmap.createScaledBitmap(decorBitmap1, 113, 90, true);
                    decorBitmap2 = Bitmap.createScaledBitmap(decorBitmap2, 80, 70, true);
                    decorBitmap3 = Bitmap.createScaledBitmap(decorBitmap3, 85, 75, true);
                    decorBitmap4 = Bitmap.createScaledBitmap(decorBitmap4, 113, 113, false);


                    decorBitmap1 = Bitmap.createBitmap(decorBitmap1, 0, 0, decorBitmap1.getWidth(), decorBitmap1.getHeight(), transformMatrix, true);


                    randomAngleIndex = randomInRange(0, 12);
                    int randomAngle = rotationAngles[randomAngleIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(randomAngle);


                    rotatedBitmap2 = Bitmap.createBitmap(decorBitmap2, 0, 0, decorBitmap2.getWidth(), decorBitmap2.getHeight(), transformMatrix, true);
                    decorBitmap3 = Bitmap.createBitmap(decorBitmap3, 0, 0, decorBitmap3.getWidth(), decorBitmap3.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationAngles[randomInRange(0, 12)]);
                    decorBitmap4 = Bitmap.createBitmap(decorBitmap4, 0, 0, decorBitmap4.getWidth(), decorBitmap4.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(randomAngleIndex);

                    canvasLayout.addView(magicView);

                }

            }
        });
    }

    protected void onRestart() {
        super.onRestart();
        // This runs on return from the rotate screen and applies the rotated image if one was
        // stored. It is applied once, so a later return keeps the edits made since.
        this.rotateBmpValue = prefs.getString("rotatebmp", "");

        if (!this.rotateBmpValue.equals("")) {
            Log.d("editbmp", "editbmp" + this.editBmpValue);
            originalImageView.setImageBitmap(decodeBase64Bitmap(rotateBmpValue));
            // commit applies the removal synchronously and returns whether the write succeeded.
            prefs.edit().remove("rotatebmp").commit();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner ad before the activity pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner after the activity resumes.
        if (adView != null) {
            adView.resume();
        }
        // loadInterstitialAd runs whenever no ad is loaded, which replaces the current instance.
        if (!interstitialAd.isLoaded()) {
            loadInterstitialAd();
        }

    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
