package app.support2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.dorletia.madaflixapp.data.AdminUserSaveRequest
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.assertFailsWith
import com.dorletia.madaflixapp.data.isExpired
import com.dorletia.madaflixapp.host.AdminActivity
import com.dorletia.madaflixapp.host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The admin dashboard, its managed users and the account form against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AdminScreensTest {
    @get:Rule val backend = BackendStubRule()

    private fun admin(block: Host.() -> Unit) {
        UserCache.responsesByKey.clear()
        admin.DashboardCache.lastDashboard = null
        Host.launch(AdminActivity::class.java, File("target/launch"), block)
    }

    /** Scrolls the list to [key], once it holds it: the users load apart from the dashboard. */
    private fun Host.scrollTo(key: String) {
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { test.onNode(hasScrollToKeyAction()).performScrollToKey(key) }.isFailure && System.currentTimeMillis() < end) {
            settle(1)
            Thread.sleep(25)
        }
        settle()
    }

    /** Scrolls the list to the end of what it holds. */
    private fun Host.scrollToEnd() {
        test.onNode(hasScrollToKeyAction()).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.ScrollBy) { it(0f, 100_000f) }
        settle()
    }

    /** Signs [user] in from MainActivity, as the launcher does (an administrator's Accueil is the dashboard). */
    private fun start(user: String, block: Host.() -> Unit) {
        UserCache.responsesByKey.clear()
        admin.DashboardCache.lastDashboard = null
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, File("target/test-launch")) {
            "wait:2000;type:Email=$user;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            if (waitForText("Plus tard", 4_000)) step("tap:Plus tard")
            block()
        }
    }

    /** Waits for [text] on the screen, the lists scrolled to it (an item below their fold is not composed). */
    private fun Host.see(text: String) = assertTrue(texts().toString(), waitUntil {
        val lists = test.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction())
        texts().any { text in it } || lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(androidx.compose.ui.test.hasText(text, substring = true)) }.isSuccess }
    })

    private fun Host.route() = (activity as AdminActivity).route.value as String

    // From the start: the counters, the total/active cards and the account-creation quota of an administrator.
    @Test
    fun theDashboardShowsTheCountersAndTheQuotaOfTheAdministrator() = start("tahina") {
        see("Statistiques des administrateurs")
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Tableau de bord", "Administrateur", "Admins", "Créés", "Quota", "Expirés", "Restant")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Total", "Actifs", "comptes visibles")))
        see("2/500 comptes utilisés · 498 restant(s)")
        assertTrue(texts().contains("Quota de création"))
        assertFalse(texts().contains("Messages privés"))
    }

    // From the start: the list of the administrator's own users, searched by name.
    @Test
    fun theManagedUsersListShowsOnlyOwnUsersAndIsSearched() = start("tahina") {
        see("Rivo Rakoto")
        see("Lova Rabe")
        see("Compte (2)")
        assertFalse(texts().contains("Hery Ravelo"))
        step("type:Rechercher un compte=lova")
        assertTrue(waitForText("Compte (1)"))
        assertFalse(texts().contains("Rivo Rakoto"))
        // The next account on the device gets its own list: the king's first page, not hers.
        "tap:Settings;tap:Se déconnecter;type:Email=roi;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
        if (waitForText("Plus tard", 4_000)) step("tap:Plus tard")
        step("tap:Accueil")
        see("Compte (20)")
    }

    // The first commit's fetcher pages through the users and UserCache answers a repeated page.
    @Test
    fun theFetcherPagesAndTheCacheAnswersARepeatedPage() = runBlocking {
        backend.login("roi")
        val api = ZentetiaApi()
        val token = mutableStateOf<String?>(com.dorletia.madaflixapp.data.AppSession.token())
        val query = AdminUsersQuery(" Admin ")
        val key = UserCache.buildCacheKey(query.query, 1, 1, query)
        assertEquals("admin|1|1|admin", key)
        val first = adminUsersFetcher(false, key, api, 1, 1, query, token)
        assertEquals(listOf(2, 1, true), listOf(first.total, first.data.size, first.hasMore))
        val second = adminUsersFetcher(false, "other", api, 2, 1, query, token)
        assertEquals(listOf("tahina", "naina"), (first.data + second.data).map { it.username })
        UserCache.cacheResponse(key, first)
        backend.server.stop()
        assertEquals(first, adminUsersFetcher(false, key, api, 1, 1, query, token))
        assertEquals("tahina", UserCache.usersById["2"]?.username)
    }

    // The first commit's refresher reloads the first page of the current search (the reset for
    // a new search scrolls the list, which waits for the list's first layout).
    @Test
    fun theRefresherReloadsTheFirstPageOfTheSearch() = runBlocking {
        backend.login("roi")
        val query = mutableStateOf("naina")
        val users = mutableStateOf<List<*>>(listOf("ancien"))
        val stats = mutableStateOf(com.dorletia.madaflixapp.data.AdminUsersStats(total = 99))
        val selection = mutableStateOf<Set<*>>(setOf("3", "5"))
        val total = mutableStateOf(0)
        val count = mutableStateOf(0)
        val error = mutableStateOf<String?>("ancienne erreur")
        val updated = mutableStateOf(0L)
        val loading = mutableStateOf(false)
        val refreshing = mutableStateOf(false)
        val messages = mutableListOf<String>()
        AdminUsersRefresher(
            "naina", 0, query, users, stats, mutableIntStateOf(3), loading, mutableIntStateOf(2), selection,
            androidx.compose.foundation.lazy.LazyListState(), mutableIntStateOf(0), java.util.concurrent.atomic.AtomicBoolean(false),
            AdminActionsHandler(this), mutableStateOf(""), total, count, error, updated, refreshing, ZentetiaApi(), { messages += it },
        ).invoke(this)
        assertEquals(listOf("naina"), users.value.map { (it as ZentetiaUser).username })
        assertEquals(listOf("naina", 1, 1, 1), listOf(query.value, total.value, count.value, stats.value.expired))
        assertEquals(setOf("3"), selection.value)
        assertEquals(listOf(null, false, false), listOf(error.value, loading.value, refreshing.value))
        assertEquals("naina", AdminUsersCache.lastQuery)
        assertTrue(updated.value > 0 && messages.isEmpty())
    }

    // From the start: a tap on a user opens the detail loaded by UserDetailLoader; « Modifier » opens the edit form.
    @Test
    fun aTapOnAUserShowsItsDetailAndOpensTheEditForm() {
        start("tahina") {
            see("Rivo Rakoto")
            step("tap:Rivo Rakoto")
            // The first commit's account facts (MovieBoxLambda2 kind 2).
            see("Séries autorisées")
            assertTrue(texts().toString(), texts().containsAll(listOf("Statut", "Actif", "Date d’expiration", "31 déc. 2099 00:00", "Les Voisins", "Appareils liés", "0")))
            assertEquals("Tahina Admin", texts().let { it[it.indexOf("Créé par") + 1] })
            step("tap:Modifier")
            see("Modifier le compte")
            assertTrue(waitUntil { texts().contains("Rivo Rakoto") })
            step("type:Nom complet=Rivo R.")
            step("tap:Enregistrer")
            see("mis à jour.")
        }
        assertEquals("Rivo R.", runBlocking { ZentetiaApi().fetchAdminUserDetail("4") }.displayName)
    }

    // The loader's failure becomes the French message.
    @Test
    fun theDetailOfAnotherAdministratorsUserIsRefused() = runBlocking {
        backend.login("tahina")
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val user = mutableStateOf<ZentetiaUser?>(null)
        UserDetailLoader(loading, "6", error, user, true).load()
        assertNull(user.value)
        assertEquals("Utilisateur introuvable", error.value)
        assertFalse(loading.value)
    }

    // From the start: the « Nouveau compte » form checks the name with the server and creates the account with its series.
    @Test
    fun theFormChecksTheUsernameAndCreatesAnAccount() {
        start("tahina") {
            see("Nouveau compte")
            step("tap:Nouveau compte")
            step("type:Nom d’utilisateur=rivo")
            // The first commit's check line (MovieBoxLambda2 kind 3) and its suggestion.
            assertTrue(texts().toString(), waitForText("Nom indisponible"))
            step("tap:Utiliser")
            assertTrue(texts().toString(), waitForText("rivo2"))
            step("type:Nom d’utilisateur=miora")
            assertTrue(waitForText("Nom disponible"))
            "type:Mot de passe=secret;type:Nom complet=Miora Ando;type:Date d’expiration=2099-06-30".split(";").forEach(::step)
            assertTrue(texts().toString(), waitForText("Fitiavana"))
            step("tap:Fitiavana")
            step("tap:Enregistrer")
            // The first commit's AdminEditSlotLambda hands the saved account to SupportActionCallback kind 2: the banner, then the dashboard.
            see("Compte miora créé avec succès.")
        }
        val created = runBlocking { ZentetiaApi().fetchAdminUsers(null, 1, 20, "miora") }.data.single()
        assertEquals(listOf("Miora Ando", "2099-06-30", "2", listOf("Fitiavana")), listOf(created.displayName, created.expiresAt, created.createdBy, created.allowedSeriesNames))
    }

    // From the start: the king creates an administrator with its « Limite d’utilisateurs », which is its quota.
    @Test
    fun theKingCreatesAnAdministratorWithItsUserLimit() {
        start("roi") {
            see("Nouveau compte")
            ("tap:Nouveau compte;tap:Administrateur;type:Nom d’utilisateur=hasina;type:Mot de passe=${BackendStubRule.PASSWORD};" +
                "type:Nom complet=Hasina;type:Date d’expiration=2099-06-30;type:Limite d’utilisateurs=3;tap:Enregistrer").split(";").forEach(::step)
            see("Compte hasina créé avec succès.")
        }
        assertEquals(3, backend.login("hasina").maxUsers)
    }

    // The expiry rules: a date is required, and an administrator whose account expired can no longer save.
    @Test
    fun theExpiryRulesHoldOnSave() {
        backend.login("tahina")
        admin {
            assertTrue(waitForText("Statistiques des administrateurs"))
            scrollTo("create")
            tap("Nouveau compte")
            type("Nom d’utilisateur", "miora")
            type("Mot de passe", "secret")
            assertTrue(waitForText("Nom disponible"))
            tap("Enregistrer")
            assertTrue(texts().toString(), waitForText("Date d’expiration invalide"))
            assertEquals("admin_user_create", route())
        }
        // An administrator whose account has expired since signing in can no longer save.
        val tahina = backend.login("tahina")
        val token = com.dorletia.madaflixapp.data.AppSession.token()!!
        backend.login("roi")
        runBlocking { ZentetiaApi().updateAdminUsers(listOf("2"), "2020-01-01") }
        com.dorletia.madaflixapp.data.AppSession.save(token, tahina)
        assertFailsWith("Votre compte administrateur a expiré") {
            ZentetiaApi().saveAdminUser(AdminUserSaveRequest(userId = "4", expiresAt = "2099-01-01"))
        }
        // Her users stay blocked by her expiry (the member's gate), unlike a user with the king's override.
        backend.login("roi")
        val hery = runBlocking { ZentetiaApi().fetchAdminUserDetail("6") }
        val fara = runBlocking { ZentetiaApi().fetchAdminUserDetail("7") }
        assertEquals(listOf(true, false), listOf(hery.isExpired(), fara.isExpired()))
    }

    // The first commit's bulk action releases the devices, then deletes; the update sets a new expiry.
    @Test
    fun bulkActionsReleaseDevicesDeleteAndExtend() = runBlocking {
        backend.login("tahina")
        val api = ZentetiaApi()
        val busy = mutableStateOf(false)
        val error = mutableStateOf("")
        val count = mutableIntStateOf(2)
        val done = mutableListOf<String>()
        performBulkAction(busy, { done += it }, error, count, listOf("4", "5"), "{count} compte(s) mis à jour.") {
            api.updateAdminUsers(listOf("4", "5"), "2030-01-31")
        }
        assertEquals("2030-01-31", api.fetchAdminUserDetail("5").expiresAt)
        bulkAction(0, listOf("4"), api, busy, { done += it }, error, count)
        bulkAction(1, listOf("5"), api, busy, { done += it }, error, count)
        assertEquals(listOf("2 compte(s) mis à jour.", "1 appareil(s) libéré(s).", "1 compte(s) supprimé(s)."), done)
        assertEquals(0, count.intValue)
        assertEquals(listOf("rivo"), api.fetchAdminUsers(null, 1, 20, "").data.map { it.username })
        // Another administrator's user is refused and the selection stays.
        count.intValue = 1
        bulkAction(1, listOf("6"), api, busy, { done += it }, error, count)
        assertEquals(listOf("Utilisateur introuvable", 1), listOf(error.value, count.intValue))
    }

    // From the start, as the launcher runs it: two rows ticked by their checkbox's description,
    // then extended, released and deleted through SelectionToolbar.
    @Test
    fun aSelectionOfTwoAccountsIsExtendedReleasedAndDeleted() {
        start("tahina") {
            fun select() { step("tap:Sélectionner rivo"); step("tap:Sélectionner lova"); assertTrue(texts().toString(), waitForText("2 sélectionné(s)")) }
            select()
            val loads = backend.server.calls.count { it == "admin/dashboard" }
            see("Nouvelle expiration")
            step("type:Nouvelle expiration=2031-01-31")
            step("tap:Prolonger")
            assertTrue(texts().toString(), waitForText("2 compte(s) mis à jour."))
            select()
            step("tap:Libérer")
            assertTrue(texts().toString(), waitForText("Libérer les appareils de 2 compte(s) ?"))
            step("tap:Libérer") // the first commit's confirm button (ThreadButtonContent 0) takes the toolbar's place
            assertTrue(texts().toString(), waitForText("appareil(s) libéré(s)."))
            select()
            step("tap:Supprimer")
            assertTrue(texts().toString(), waitForText("Supprimer 2 compte(s) ?")) // SupportScreenContent 0
            step("tap:Supprimer")
            assertTrue(texts().toString(), waitForText("2 compte(s) supprimé(s)."))
            assertTrue(texts().toString(), waitUntil { texts().none { "Lova Rabe" in it } }) // reloaded by FetchLaunchAction
            assertEquals(loads + 3, backend.server.calls.count { it == "admin/dashboard" }) // the counters reloaded after each action
        }
        assertEquals(0, runBlocking { ZentetiaApi().fetchAdminUsers(null, 1, 20, "") }.total)
    }

    // From the start: the king's per-admin breakdown, then « Réactiver » on an expired administrator; the override shows
    // and lets her member in until its date.
    @Test
    fun theKingReactivatesAnExpiredAdministrator() {
        start("roi") {
            see("Statistiques des administrateurs")
            // « Créés » and « Restant » count as the quota card does (2 of 500), not the 21 accounts he sees.
            assertTrue(texts().toString(), texts().windowed(2).containsAll(listOf(listOf("2", "Créés"), listOf("498", "Restant"))))
            see("@tahina · 2 compte(s) · 1 actif(s) · 1 expiré(s)") // AdminDashboardContent's breakdown
            step("tap:Réactiver")
            see("Compte réactivé par Assistant Zentetia jusqu’au 20")
            step("tap:Naina Admin")
            see("Réactivé par Assistant Zentetia") // the detail's status (MovieBoxLambda2 kind 2)
        }
        val naina = runBlocking { ZentetiaApi().fetchAdminUserDetail("3") }
        assertEquals(listOf(true, true), listOf(naina.kingAccessOverrideActive, naina.kingAccessOverrideUntil.isNotBlank()))
        assertEquals("2024-01-31", naina.expiresAt)
        assertEquals("hery", backend.login("hery").username)
    }

    // The roles: a member is refused the admin calls, an administrator the king's.
    @Test
    fun aMemberIsRefusedTheAdminCallsAndAnAdministratorTheKings() {
        backend.login("rivo")
        assertFailsWith("Accès réservé aux administrateurs") { ZentetiaApi().fetchAdminDashboard() }
        assertFailsWith("Accès réservé aux administrateurs") { ZentetiaApi().saveAdminUser(AdminUserSaveRequest(username = "x", password = "y", expiresAt = "2099-01-01")) }
        backend.login("tahina")
        assertFailsWith("Accès réservé aux administrateurs") { ZentetiaApi().kingReactivateAdminUser("3", "Assistant Zentetia") }
        assertFailsWith("Rôle non autorisé") { ZentetiaApi().saveAdminUser(AdminUserSaveRequest(username = "x", password = "y", role = "admin", expiresAt = "2099-01-01")) }
    }

    // The king's per-admin orders; admins with as many accounts, or the same expiry, go by name.
    @Test
    fun theKingsPerAdminOrdersBreakTiesByName() {
        fun row(name: String, total: Int) = com.dorletia.madaflixapp.data.AdminDashboardBreakdown(
            ZentetiaUser(username = name.lowercase(), displayName = name), com.dorletia.madaflixapp.data.AdminUsersStats(total = total))
        val rows = listOf(row("Zo", 2), row("Hery", 5), row("Aina", 2))
        assertEquals(listOf("Hery", "Aina", "Zo"), TopicSubscriber.USAGE.sorted(rows).map { it.admin.displayName })
        assertEquals(listOf("Aina", "Hery", "Zo"), TopicSubscriber.EXPIRY.sorted(rows).map { it.admin.displayName })
    }
}
