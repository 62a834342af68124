/*
 * Provides shared Compose UI and helpers for the app shell: permission handling with a checklist
 * screen, a bottom tab bar with download and support badges, staggered entrance animations, a
 * splash screen, and the mapping of raw error text to French user messages. The permission flow
 * runs from PermissionsScreen through its launcher into handlePermissionResult, which calls back
 * to refresh and may open the app settings. The tab bar combines the DownloadHelper flow with seen
 * state kept by DownloadBadgeStore and shared preferences. toUserMessage matches lowercase
 * substrings and falls back to sanitizeErrorMessage, which strips URLs, emails and server paths.
 */
package app.support2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import com.dorletia.madaflixapp.crash.CrashReporter
import app.download2.DownloadHelper
import app.download2.DownloadStatus
import app.downloads.DownloadBadgeStore
import app.ui2.AppUiHelpers
import app.ui3.AppIcons
import app.support2.MovieBoxSection

/**
 * Calls onGranted before checking anything, so the caller refreshes after every result, granted or
 * not. Grant state is then read again with checkSelfPermission for each required permission, not
 * taken from result. The first permission that is not granted sets missing and ends the scan. With
 * an empty required list nothing is missing, and the function ends after the callback.
 */
fun handlePermissionResult(onGranted: () -> Unit, context: Context, activity: Activity?, result: Map<String, Boolean>) {
    onGranted()
    var missing = false
    val required = AppUiHelpers.getRequiredPermissions(context)
    if (required.isNotEmpty()) {
        for (permission in required) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing = true
                break
            }
        }
    }
    if (missing && activity != null) {
        // This second pass runs only when something is missing and an Activity is available. A
        // permission that is still denied while shouldShowRequestPermissionRationale returns false
        // is one the system generally no longer prompts for. In that case a long toast explains
        // why, and the app's settings screen opens. One such permission is enough.
        var blocked = false
        val requiredAgain = AppUiHelpers.getRequiredPermissions(context)
        if (requiredAgain.isNotEmpty()) {
            for (permission in requiredAgain) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED &&
                    !activity.shouldShowRequestPermissionRationale(permission)
                ) {
                    blocked = true
                    break
                }
            }
        }
        if (blocked) {
            Toast.makeText(context, "Activez les autorisations dans les paramètres de l'application.", Toast.LENGTH_LONG).show()
            AppUiHelpers.openAppSettings(context)
        }
    }
}

@Composable
fun ShowAnimatedDialog(notice: AppNotice?, onDismiss: () -> Unit, modifier: Modifier) {
    // Visibility follows notice being non-null. The padding is added to the caller's modifier, so
    // the caller's own layout modifiers still apply.
    AnimatedVisibility(
        visible = notice != null,
        modifier = modifier.padding(start = 18.dp, top = 24.dp, end = 18.dp),
    ) {
        // The content lambda is still composed while the exit animation runs, and by then notice
        // is already null, so this check drops the text. Tapping the text only calls onDismiss.
        // The text hides once the caller passes null.
        if (notice != null) {
            Text(text = notice.message, modifier = Modifier.clickable { onDismiss() })
        }
    }
}

@Composable
fun BottomNavBar(
    selectedTab: MovieBoxSection,
    onSelectTab: (MovieBoxSection) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Scaffold places DownloadsTabBar as the bottom bar and passes the inner padding it computes
    // to content, which must apply that padding or the page draws under the bar.
    Scaffold(
        bottomBar = { DownloadsTabBar(selectedTab, onSelectTab) },
        content = content,
    )
}

@Composable
fun AnimatedBadge(visible: Boolean, count: Int, modifier: Modifier) {
    // shown starts false and follows visible only when the effect runs, which is after the first
    // composition and again on each count change. The badge therefore never appears on the first
    // frame, so the enter animation can play. It appears only if visible was true at the latest
    // count change. visible turning false starts the exit at once.
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(count) {
        shown = visible
    }
    AnimatedVisibility(
        visible = visible && shown,
        modifier = modifier.padding(start = 18.dp, top = 10.dp, end = 18.dp),
        enter = fadeIn(animationSpec = tween(durationMillis = 180)) +
                slideInVertically(animationSpec = tween(durationMillis = 220)) { it / 2 },
    ) {
        Box(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun AnimatedNavItem(id: Int, animationKey: String, delayMillis: Int = 50, content: @Composable () -> Unit) {
    // Keys that already played their entrance are shown immediately.
    val alreadyPlayed = remember(animationKey) { PendingRequestRegistry.pendingRequests.contains(animationKey) }
    // alreadyPlayed is computed once per animationKey, so a key added to the registry while this
    // item is on screen does not switch it to the plain path.
    if (alreadyPlayed) {
        content()
        return
    }
    // triggered and the effect below are both keyed on animationKey, so a new key resets the item
    // to hidden and restarts the wait.
    var triggered by remember(animationKey) { mutableStateOf(false) }
    LaunchedEffect(animationKey) {
        // The wait is id times delayMillis. For example, id 3 with the default 50 waits 150 ms, so
        // higher ids appear later. A zero or negative product does not wait.
        delay(id.toLong() * delayMillis)
        triggered = true
        // The key is stored only after the wait completes. If the item leaves composition first,
        // the effect is cancelled, no key is stored, and the entrance plays again next time.
        PendingRequestRegistry.pendingRequests.add(animationKey)
    }
    // The enter transition is a 170 ms fade plus a 230 ms slide from a quarter of the item's
    // height below.
    AnimatedVisibility(
        visible = triggered,
        enter = fadeIn(animationSpec = tween(durationMillis = 170)) +
                slideInVertically(animationSpec = tween(durationMillis = 230)) { it / 4 },
    ) {
        content()
    }
}

@Composable
fun DownloadsTabBar(selectedTab: MovieBoxSection, onSelectTab: (MovieBoxSection) -> Unit) {
    val downloads by DownloadHelper.downloads.collectAsState()
    val context = LocalContext.current
    // The completed ids are rebuilt on each composition. Set equality compares contents, so the
    // effects and remember keyed on this set restart only when the completed ids actually change.
    val completedIds = downloads.filter { it.status == DownloadStatus.COMPLETED }.map { it.id }.toSet()
    // refreshTick serves only as a remember key. It is bumped after downloads are marked seen,
    // which forces badgeCount to be recomputed.
    var refreshTick by remember { mutableStateOf(0) }
    // The Support tab's badge, the unread counts syncSupportNotificationBadge reads, read again on each tab change.
    val supportUnread by badges.UnreadBadge.count.collectAsState()
    LaunchedEffect(selectedTab) { app.support.cache.SupportUnreadState.refreshUnreadCounts(context) }
    // While Downloads is selected, every completed id is marked seen, both on entering the tab and
    // when a download completes while the tab is open. This runs after composition, so the count
    // from the same pass does not reflect it yet. The tick then forces another pass.
    LaunchedEffect(completedIds, selectedTab) {
        if (selectedTab == MovieBoxSection.Downloads) {
            DownloadBadgeStore.markSeen(context, completedIds)
            refreshTick++
        }
    }
    // On the Downloads tab the count is always 0. On other tabs the store is first synced with the
    // current ids. The seen set is then read directly from private shared preferences (mode 0),
    // and the count is the number of completed ids not in it. For example, completed {a, b, c}
    // with seen {a} gives 2.
    val badgeCount = remember(completedIds, selectedTab, refreshTick) {
        if (selectedTab == MovieBoxSection.Downloads) {
            0
        } else {
            // This sync runs during composition and only when one of the remember keys changes.
            DownloadBadgeStore.syncKnownIds(context, completedIds)
            try {
                val prefs = context.applicationContext.getSharedPreferences("zentetia_download_badge_v1", 0)
                // A missing key yields the empty set, so every completed id counts as unseen.
                val seen = prefs.getStringSet("seen_download_ids", emptySet()) ?: emptySet()
                completedIds.count { it !in seen }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CrashReporter.recordException(e, "download_badge_count", emptyMap())
                0
            }
        }
    }
    // navigationBarsPadding keeps the bar above the system navigation bar. It then gets a 12 dp
    // horizontal and 6 dp vertical inset and a fixed 56 dp height.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .height(56.dp),
        shape = RoundedCornerShape(24.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.98f),
        tonalElevation = 4.dp,
        shadowElevation = 6.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)),
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // One equally weighted cell per enum value, in declaration order. The badges are drawn
            // on Downloads and Support.
            for (tab in MovieBoxSection.values()) {
                Box(
                    modifier = Modifier.weight(1f).clickable { onSelectTab(tab) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = tab.name)
                    // Each count appears only when positive, as a raw number at the cell's top-end
                    // corner over the tab name.
                    if (tab == MovieBoxSection.Downloads && badgeCount > 0) {
                        Text(text = badgeCount.toString(), modifier = Modifier.align(Alignment.TopEnd))
                    }
                    if (tab == MovieBoxSection.Support && supportUnread > 0) {
                        Text(text = supportUnread.toString(), modifier = Modifier.align(Alignment.TopEnd))
                    }
                }
            }
        }
    }
}

@Composable
fun FastNavItem(
    selected: Boolean,
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier,
    badge: Int = 0,
) {
    // Selection animates over 120 ms: the background alpha moves between 0 and 0.18, and the item
    // scales up by 3%.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (selected) 0.18f else 0f,
        animationSpec = tween(durationMillis = 120),
        label = "fastNavBg",
    )
    val scale by animateFloatAsState(
        targetValue = if (selected) 1.03f else 1f,
        animationSpec = tween(durationMillis = 120),
        label = "fastNavScale",
    )
    val tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    // graphicsLayer comes before clip and background, so the scale applies to the clipped, tinted
    // shape as a whole.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .graphicsLayer(scaleX = scale, scaleY = scale)
            .clip(RoundedCornerShape(22.dp))
            .background(MaterialTheme.colorScheme.primary.copy(alpha = backgroundAlpha))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(19.dp), tint = tint)
                if (badge > 0) {
                    // The badge sits at the icon's top-end corner, pushed 9 dp right and 7 dp up
                    // past it. The 17 dp minimum keeps a single digit round, and the horizontal
                    // padding lets longer text widen it into a pill.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 9.dp, y = (-7).dp)
                            .sizeIn(minWidth = 17.dp, minHeight = 17.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFFF3D00))
                            .padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = if (badge > 99) "99+" else badge.toString(),
                            color = Color.White,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                        )
                    }
                }
            }
            Spacer(Modifier.height(2.dp))
            Text(
                text = label,
                color = tint,
                fontSize = 9.5.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun LogoImage(modifier: Modifier) {
    // getIdentifier looks up the drawable by name at runtime and returns 0 when no such resource
    // exists. remember(context) keeps the lookup from repeating on every recomposition.
    val imageId = LocalContext.current.let { context ->
        remember(context) { context.resources.getIdentifier("splash_logo", "drawable", context.packageName) }
    }
    // Without the drawable, a vector icon padded by 16 dp and tinted white is shown instead, so
    // the screen still has a logo.
    if (imageId != 0) {
        Image(
            painter = painterResource(imageId),
            contentDescription = "Zentetia",
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    } else {
        Icon(
            imageVector = AppIcons.logo(),
            contentDescription = "Zentetia",
            modifier = modifier.padding(16.dp),
            tint = Color.White,
        )
    }
}

@Composable
fun SplashScreen() {
    // One infinite transition drives both loops. The pencil swings between -18 and 18 over 950 ms,
    // and the logo pulses between 94% and 104% over 1100 ms, each reversing. The different
    // durations keep the two loops out of step.
    val transition = rememberInfiniteTransition(label = "zentetiaSplash")
    val pencilOffset by transition.animateFloat(
        initialValue = -18f,
        targetValue = 18f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 950), RepeatMode.Reverse),
        label = "pencilWrite",
    )
    val logoScale by transition.animateFloat(
        initialValue = 0.94f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1100), RepeatMode.Reverse),
        label = "logoPulse",
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF050713), Color(0xFF10182D), Color(0xFF1B102A))))
            .padding(28.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(124.dp)
                    .graphicsLayer(scaleX = logoScale, scaleY = logoScale)
                    .shadow(18.dp, RoundedCornerShape(32.dp))
                    .clip(RoundedCornerShape(32.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)),
                contentAlignment = Alignment.Center,
            ) {
                LogoImage(modifier = Modifier.fillMaxSize())
            }
            Spacer(Modifier.height(26.dp))
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "ZenteTia",
                    modifier = Modifier.graphicsLayer(alpha = 0.98f),
                    color = Color.White,
                    fontSize = 46.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Serif,
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    imageVector = AppIcons.pencil(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(30.dp)
                        .graphicsLayer(translationX = pencilOffset, rotationZ = -12f),
                    tint = Color.White,
                )
            }
            Spacer(Modifier.height(12.dp))
            // This is a 170 dp track whose fill is fixed at 72% of its width, about 122 dp. The
            // fill is not tied to any loading progress and does not move.
            Box(
                modifier = Modifier
                    .width(170.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(100))
                    .background(Color.White.copy(alpha = 0.22f)),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.72f)
                        .height(3.dp)
                        .clip(RoundedCornerShape(100))
                        .background(Brush.horizontalGradient(listOf(Color(0xFFFF9800), Color(0xFFFFD54F)))),
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = "Chargement de votre cinéma privé",
                color = Color.White.copy(alpha = 0.72f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@Composable
fun ObserveChanges(onChanged: (Boolean) -> Unit) {
    val context = LocalContext.current
    // Keyed on Unit, so onChanged is called once with the current state each time this enters
    // composition. No callback is registered, onDispose has nothing to undo, and later
    // connectivity changes are not reported.
    DisposableEffect(Unit) {
        onChanged(isNetworkAvailable(context))
        onDispose { }
    }
}

@Composable
fun StatusRow(text: String, granted: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Granted rows show a check and OK in one fixed color. Other rows show a warning and
        // Requis in the theme's error color.
        Icon(
            if (granted) AppIcons.check() else AppIcons.warning(),
            contentDescription = null,
            tint = if (granted) Color(0xFF22C55E) else MaterialTheme.colorScheme.error,
        )
        Spacer(Modifier.width(10.dp))
        // The weighted label takes the leftover width, which pushes the status text to the end of
        // the row.
        Text(text = text, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
        Text(
            text = if (granted) "OK" else "Requis",
            color = if (granted) Color(0xFF22C55E) else MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun PermissionsScreen(onRefresh: () -> Unit) {
    val context = LocalContext.current
    // activity is null when the composition's context is not itself an Activity, and
    // handlePermissionResult then skips its settings fallback.
    val activity = context as? Activity
    val required = AppUiHelpers.getRequiredPermissions(context)
    // missing is recomputed on each composition from the live grant state.
    val missing = required.filter {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }
    // Each result goes to handlePermissionResult with onRefresh as its callback, so the caller
    // refreshes after every answer.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        handlePermissionResult(onRefresh, context, activity, result)
    }
    // Shown while something is missing: asks for it again (a permission denied for good opens the app's settings).
    LaunchedEffect(Unit) { launcher.launch(missing.toTypedArray()) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colorScheme.background,
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
                        MaterialTheme.colorScheme.background,
                    )
                )
            )
            .padding(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each required permission gets one row, labelled with the raw permission string and
            // marked granted once it is absent from missing.
            required.forEach { permission ->
                StatusRow(permission, permission !in missing)
            }
        }
    }
}

/**
 * Turns raw error text into a French message by testing substrings of a Locale.ROOT lowercase
 * copy. Branches are tried top to bottom and the first match wins, so order settles overlaps:
 * timeout 401 gives the connection message, and database 404 gives the messaging one. Matches are
 * plain substrings, not whole words, so eof or 500 can match inside longer tokens. For example,
 * size 1500 gives the server message.
 */
fun toUserMessage(raw: String): String {
    val normalized = raw.lowercase(Locale.ROOT)
    // Only the last two branches can return the caller's own text. For internet, connexion or
    // réseau, the sanitized raw text in its original case is returned when not blank, otherwise
    // the connection message. The fallback also drops text containing http or api anywhere,
    // ignoring case. For example, Réponse rapide invalide gets the generic message because rapide
    // contains api.
    return when {
        "unable to resolve" in normalized ||
                "unknownhost" in normalized ||
                "no address associated" in normalized ||
                "failed to connect" in normalized ||
                "network is unreachable" in normalized ||
                "timeout" in normalized ||
                "timed out" in normalized ||
                "unexpected end of stream" in normalized ||
                "eof" in normalized ->
            "Pas de connexion internet. Vérifiez le Wi‑Fi ou les données mobiles, puis réessayez."

        "401" in normalized ||
                "unauthorized" in normalized ||
                "authentification" in normalized ->
            "Session expirée. Veuillez vous reconnecter."

        "403" in normalized ||
                "forbidden" in normalized ||
                "accès refus" in normalized ->
            "Action refusée. Votre compte n’a pas l’autorisation nécessaire."

        "discussion introuvable" in normalized ||
                "accès retiré" in normalized ->
            "Cette discussion n’est plus disponible. Revenez à la liste puis ouvrez-la de nouveau."

        "destinataire introuvable" in normalized ||
                "compte a expiré" in normalized ||
                "compte expiré" in normalized ->
            "Ce compte n’est plus disponible ou a expiré."

        "structure des messages" in normalized ||
                "migration" in normalized ||
                "database" in normalized ||
                "base de données" in normalized ->
            "La messagerie rencontre une erreur temporaire. Réessayez dans quelques instants."

        "404" in normalized ||
                "not found" in normalized ||
                "endpoint" in normalized ->
            "Service momentanément indisponible. Réessayez dans quelques instants."

        "500" in normalized ||
                "502" in normalized ||
                "503" in normalized ||
                "504" in normalized ||
                "internal server" in normalized ||
                "bad gateway" in normalized ->
            "Le serveur Zentetia rencontre un problème temporaire. Réessayez dans quelques instants."

        "internet" in normalized ||
                "connexion" in normalized ||
                "réseau" in normalized ->
            sanitizeErrorMessage(raw).takeIf { it.isNotBlank() }
                ?: "Pas de connexion internet. Vérifiez le Wi‑Fi ou les données mobiles, puis réessayez."

        else -> sanitizeErrorMessage(raw).takeIf { it.isNotBlank() && !it.contains("http", ignoreCase = true) && !it.contains("api", ignoreCase = true) }
            ?: "Une erreur est survenue. Vérifiez votre connexion puis réessayez."
    }
}

/**
 * Returns true as soon as the active network, or failing that any network, has
 * NET_CAPABILITY_INTERNET. That capability does not mean the connection was validated. If no
 * network qualifies, and on versions before M, the deprecated activeNetworkInfo decides, and it
 * counts a network that is still connecting as available.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) return true
        for (network in connectivityManager.allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) return true
        }
    }
    @Suppress("DEPRECATION")
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo?.isConnectedOrConnecting == true
}

fun sanitizeErrorMessage(raw: String): String {
    return raw
        .replace(Regex("https?://\\S+"), "")
        .replace(Regex("www\\.[^\\s]+"), "")
        .replace(Regex("(?i)[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,}"), "")
        .replace(Regex("(?i)/?madaflix_server/[^\\s]+"), "")
        .replace(Regex("(?i)endpoint=[^\\s&]+"), "")
        .replace(Regex("\\s+"), " ")
        .trim(' ', '-', ':', '·')
}
