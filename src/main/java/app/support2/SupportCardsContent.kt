/*
 * Renders an admin form for one message card and, in mode 1, the section that frames that form. A
 * mode-1 instance reads its publishEnabled slot as a string to choose a create or edit heading,
 * then builds a mode-0 instance from its own states in a shifted order. A mode-0 instance lays
 * out, in order, a publish toggle, title, body and caption fields, image picking and preview,
 * messaging and link settings, save and delete buttons, and a last-modified line. Each input gets
 * a StateSetterLambda built over the state it reads, and each callback is kept through
 * composer.L/composer.f0 until a key check reports a change.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.moviebox.LoadingLabelContent
import com.dorletia.madaflixapp.moviebox.ProgressLabelContent
import components.AdminComponents

/**
 * Implements ee.f, so invoke takes three arguments; the constructor used, not anything passed to
 * invoke, fixes which layout it produces.
 */
class SupportCardsContent : ee.f {

    // 0: body of the form card, 1: lazy list item that wraps the form card
    val mode: Int
    /**
     * Read as Boolean in mode 0 and as String in mode 1, because in mode 1 this slot holds the
     * state that becomes the nested instance's updatedAt.
     */
    val publishEnabled: p0.v0_2
    val title: p0.v0_2
    val body: p0.v0_2
    val caption: p0.v0_2
    /**
     * The only e.i_2 value; it goes to LauncherAction and is key-checked with composer.h rather
     * than composer.f.
     */
    val imagePicker: e.i_2
    val messagingButtonEnabled: p0.v0_2
    val messagingButtonLabel: p0.v0_2
    val linkButtonEnabled: p0.v0_2
    val linkButtonLabel: p0.v0_2
    val linkUrl: p0.v0_2
    /**
     * Captured by both the save and delete actions and part of both key checks; invoke itself
     * never calls it.
     */
    val showMessage: ee.c_2
    val scope: ue.e_2
    /**
     * Its .value is never read here; every test goes through
     * AdminComponents.isImageRemovalPending.
     */
    val imageRemovalPending: p0.v0_2
    val imageUrl: p0.v0_2
    /**
     * Read as String in mode 0; it helps decide whether the delete button appears and alone
     * decides whether the last-modified text appears.
     */
    val updatedAt: p0.v0_2
    /**
     * Holds a SupportImagePayload or null; a non-null value shows the preview and hides both
     * current-image panels.
     */
    val selectedImage: p0.v0_2
    /**
     * saving is read both raw as Boolean and through AdminComponents.isSaving, while deleting is
     * read only through AdminComponents.isDeleting.
     */
    val saving: p0.v0_2
    val deleting: p0.v0_2

    /**
     * Mode-0 constructor. Kotlin tells the two constructors apart only by parameter types: this
     * one takes the e.i_2 picker fifth and ee.c_2 eleventh, the other takes p0.v0_2 in both
     * places, so a call's argument order decides its mode.
     */
    constructor(
        publishEnabled: p0.v0_2,
        title: p0.v0_2,
        body: p0.v0_2,
        caption: p0.v0_2,
        imagePicker: e.i_2,
        messagingButtonEnabled: p0.v0_2,
        messagingButtonLabel: p0.v0_2,
        linkButtonEnabled: p0.v0_2,
        linkButtonLabel: p0.v0_2,
        linkUrl: p0.v0_2,
        showMessage: ee.c_2,
        scope: ue.e_2,
        imageRemovalPending: p0.v0_2,
        imageUrl: p0.v0_2,
        updatedAt: p0.v0_2,
        selectedImage: p0.v0_2,
        saving: p0.v0_2,
        deleting: p0.v0_2
    ) {
        mode = 0
        this.publishEnabled = publishEnabled
        this.title = title
        this.body = body
        this.caption = caption
        this.imagePicker = imagePicker
        this.messagingButtonEnabled = messagingButtonEnabled
        this.messagingButtonLabel = messagingButtonLabel
        this.linkButtonEnabled = linkButtonEnabled
        this.linkButtonLabel = linkButtonLabel
        this.linkUrl = linkUrl
        this.showMessage = showMessage
        this.scope = scope
        this.imageRemovalPending = imageRemovalPending
        this.imageUrl = imageUrl
        this.updatedAt = updatedAt
        this.selectedImage = selectedImage
        this.saving = saving
        this.deleting = deleting
    }

    /**
     * Mode-1 constructor. These names describe the nested form only after a shift: invoke passes
     * this title as the nested publishEnabled, body as title, caption as body,
     * messagingButtonEnabled as caption, imageUrl as imageRemovalPending, updatedAt as imageUrl
     * and publishEnabled as updatedAt. The picker, showMessage, scope, selectedImage, saving and
     * deleting keep their roles.
     */
    constructor(
        publishEnabled: p0.v0_2,
        title: p0.v0_2,
        body: p0.v0_2,
        caption: p0.v0_2,
        messagingButtonEnabled: p0.v0_2,
        imagePicker: e.i_2,
        messagingButtonLabel: p0.v0_2,
        linkButtonEnabled: p0.v0_2,
        linkButtonLabel: p0.v0_2,
        linkUrl: p0.v0_2,
        imageRemovalPending: p0.v0_2,
        showMessage: ee.c_2,
        scope: ue.e_2,
        imageUrl: p0.v0_2,
        updatedAt: p0.v0_2,
        selectedImage: p0.v0_2,
        saving: p0.v0_2,
        deleting: p0.v0_2
    ) {
        mode = 1
        this.publishEnabled = publishEnabled
        this.title = title
        this.body = body
        this.caption = caption
        this.messagingButtonEnabled = messagingButtonEnabled
        this.imagePicker = imagePicker
        this.messagingButtonLabel = messagingButtonLabel
        this.linkButtonEnabled = linkButtonEnabled
        this.linkButtonLabel = linkButtonLabel
        this.linkUrl = linkUrl
        this.imageRemovalPending = imageRemovalPending
        this.showMessage = showMessage
        this.scope = scope
        this.imageUrl = imageUrl
        this.updatedAt = updatedAt
        this.selectedImage = selectedImage
        this.saving = saving
        this.deleting = deleting
    }

    /**
     * p1 is cast (w.v_2 in mode 0, x.b_2 in mode 1) only to check its type and is not used
     * further; p2 must be the p0.q_2 composer and p3 a Number whose bits drive the skip test. Both
     * modes return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                p1 as w.v_2
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // Same skip rule as mode 1: only changed & 0x11 == 16 together with composer.C()
                // true takes the composer.P() path; e.g. changed = 0 or 17 always lays out the
                // whole form.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val published = publishEnabled.value as Boolean
                    // Pattern for every callback below. composer.V(key) and composer.p(false)
                    // bracket a lookup in which composer.L() yields the stored value. A new
                    // StateSetterLambda is created and passed to composer.f0 only when
                    // composer.f(state) is true or the stored value is the p0.l_2.a marker. Each V
                    // stays paired with one p(false) on every path, and each block uses its own
                    // integer key.
                    composer.V(-1383079882)
                    val publishChanged = composer.f(publishEnabled)
                    var onPublishChange = composer.L()
                    // The shared marker that every lookup compares against with ===; a slot that
                    // still holds it always gets a new callback.
                    val empty = p0.l_2.a
                    if (publishChanged || onPublishChange === empty) {
                        // Each state gets its own first argument (8 here, then 13, 14, 15, 16, 9,
                        // 10, 11 and 12 below) while the same class is built for all nine.
                        onPublishChange = StateSetterLambda(8, publishEnabled)
                        composer.f0(onPublishChange)
                    }
                    composer.p(false)
                    AdminComponents.SettingToggle(
                        published, onPublishChange as ee.c_2, "Publier la carte",
                        "La carte appara\u00eet s\u00e9par\u00e9ment dans le carrousel des nouveaut\u00e9s.",
                        composer, 3456
                    )

                    val titleValue = title.value as String
                    val modifier = b1.n_2.a
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // Shared by title, body, caption, both label fields, the URL field and the
                    // delete button; the picker (15f), save (17f), current image (18f) and removal
                    // notice (14f) use their own values.
                    val cornerRadius = 16f
                    val titleShape = c0.e_2.b(cornerRadius)
                    composer.V(-1383074338)
                    val titleChanged = composer.f(title)
                    var onTitleChange = composer.L()
                    if (titleChanged || onTitleChange === empty) {
                        onTitleChange = StateSetterLambda(13, title)
                        composer.f0(onTitleChange)
                    }
                    composer.p(false)
                    m0.e6_2.a(
                        titleValue, onTitleChange as ee.c_2, titleModifier, false, null, SupportCardLabels.titleLabel,
                        null, null, null, null, false, null, null, null, true, 0, 0, titleShape, null, composer,
                        1573248, 12582912, 6160312
                    )

                    val bodyValue = body.value as String
                    val bodyModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val bodyShape = c0.e_2.b(cornerRadius)
                    composer.V(-1383067488)
                    val bodyChanged = composer.f(body)
                    var onBodyChange = composer.L()
                    if (bodyChanged || onBodyChange === empty) {
                        onBodyChange = StateSetterLambda(14, body)
                        composer.f0(onBodyChange)
                    }
                    composer.p(false)
                    // Differs from the title and caption calls in passing false, 5, 3 instead of
                    // true, 0, 0, and in its last flag word (5504952 against 6160312).
                    m0.e6_2.a(
                        bodyValue, onBodyChange as ee.c_2, bodyModifier, false, null, SupportCardLabels.bodyLabel,
                        null, null, null, null, false, null, null, null, false, 5, 3, bodyShape, null, composer,
                        1573248, 905969664, 5504952
                    )

                    val captionValue = caption.value as String
                    val captionModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val captionShape = c0.e_2.b(cornerRadius)
                    composer.V(-1383060159)
                    val captionChanged = composer.f(caption)
                    var onCaptionChange = composer.L()
                    if (captionChanged || onCaptionChange === empty) {
                        onCaptionChange = StateSetterLambda(15, caption)
                        composer.f0(onCaptionChange)
                    }
                    composer.p(false)
                    m0.e6_2.a(
                        captionValue, onCaptionChange as ee.c_2, captionModifier, false, null,
                        SupportCardLabels.captionLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                        captionShape, null, composer, 1573248, 12582912, 6160312
                    )

                    composer.V(-1383053209)
                    // The picker is not a p0.v0_2 state, so its key test uses composer.h;
                    // LauncherAction(imagePicker, 1) is rebuilt only when that test is true or the
                    // slot holds the marker.
                    val pickerChanged = composer.h(imagePicker)
                    var onPickImage = composer.L()
                    if (pickerChanged || onPickImage === empty) {
                        onPickImage = LauncherAction(imagePicker, 1)
                        composer.f0(onPickImage)
                    }
                    composer.p(false)
                    val pickWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val buttonHeight = 46f
                    val pickModifier = androidx.compose.foundation.layout.c_2.f(pickWidthModifier, buttonHeight)
                    val pickShape = c0.e_2.b(15f)
                    val pickContent = x0.f.c(
                        -828986727, ImagePickerContent(selectedImage, imageUrl, imageRemovalPending, 0), composer
                    )
                    m0.v4_2.m(
                        onPickImage as ee.a_2, pickModifier, false, pickShape, null, null, null, pickContent, composer,
                        805306416, 500
                    )

                    val payload = selectedImage.value as SupportImagePayload?
                    composer.V(-1383034452)
                    // The outer group closes after the if, so the V/p pairs stay balanced whether
                    // or not a payload exists.
                    if (payload != null) {
                        composer.V(-2020412131)
                        var onRemoveImage = composer.L()
                        // Unlike the other callbacks, this one has no key test: it is built once
                        // while the slot holds the marker and then kept, capturing the
                        // selectedImage state object.
                        if (onRemoveImage === empty) {
                            onRemoveImage = StateClearAction(21, selectedImage)
                            composer.f0(onRemoveImage)
                        }
                        composer.p(false)
                        AdminComponents.SupportImagePreview(payload, onRemoveImage as ee.a_2, composer, 48)
                    }
                    composer.p(false)

                    // Current image of the card, shown when no new image is picked and it is not marked for removal
                    composer.V(-1383028402)
                    if (selectedImage.value as SupportImagePayload? == null && !me.p_2.B0(imageUrl.value as String)
                        && !AdminComponents.isImageRemovalPending(imageRemovalPending)
                    ) {
                        val imageShape = c0.e_2.b(18f)
                        val imageBackground =
                            i1.v_2.c(0.45f, (composer.k(m0.o1_2.a) as m0.m1_2).r)
                        val imageModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                        val imageContent = x0.f.c(
                            -1949730723, StatePairContent(7, imageRemovalPending, imageUrl), composer
                        )
                        m0.p7_2.a(
                            imageModifier, imageShape, imageBackground, 0L, 0.0f, 0.0f, null, imageContent, composer,
                            12582918, 120
                        )
                    }
                    composer.p(false)

                    composer.V(-1382988887)
                    // The two panel conditions differ only in negating the isImageRemovalPending
                    // test. With no selection and me.p_2.B0(imageUrl) false, a non-pending answer
                    // shows the current image above and a pending answer shows this notice. With a
                    // selection, or with B0 true, neither panel appears.
                    if (AdminComponents.isImageRemovalPending(imageRemovalPending)
                        && !me.p_2.B0(imageUrl.value as String)
                        && selectedImage.value as SupportImagePayload? == null
                    ) {
                        // Passes null where the other calls pass a modifier, and a tint of the .w
                        // colour at 0.08; the delete border uses the same colour at 0.35.
                        m0.p7_2.a(
                            null, c0.e_2.b(14f),
                            i1.v_2.c(0.08f, (composer.k(m0.o1_2.a) as m0.m1_2).w), 0L, 0.0f, 0.0f, null,
                            x0.f.c(-1851516204, SingleStateContent(14, imageRemovalPending), composer), composer,
                            12582912, 121
                        )
                    }
                    composer.p(false)

                    val messagingEnabled = messagingButtonEnabled.value as Boolean
                    composer.V(-1382959331)
                    val messagingChanged = composer.f(messagingButtonEnabled)
                    var onMessagingChange = composer.L()
                    if (messagingChanged || onMessagingChange === empty) {
                        onMessagingChange = StateSetterLambda(16, messagingButtonEnabled)
                        composer.f0(onMessagingChange)
                    }
                    composer.p(false)
                    AdminComponents.SettingToggle(
                        messagingEnabled, onMessagingChange as ee.c_2, "Bouton messagerie",
                        "Ouvre directement la section Support vers son administrateur.", composer, 3456
                    )

                    val messagingLabelValue = messagingButtonLabel.value as String
                    // The fourth argument of m0.e6_2.a is false for title, body and caption but is
                    // the current toggle value here and in the link label and URL fields, so these
                    // three follow the toggle read in the same pass.
                    val messagingLabelEnabled = messagingButtonEnabled.value as Boolean
                    val messagingLabelModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val messagingLabelShape = c0.e_2.b(cornerRadius)
                    composer.V(-1382953340)
                    val messagingLabelChanged = composer.f(messagingButtonLabel)
                    var onMessagingLabelChange = composer.L()
                    if (messagingLabelChanged || onMessagingLabelChange === empty) {
                        onMessagingLabelChange = StateSetterLambda(9, messagingButtonLabel)
                        composer.f0(onMessagingLabelChange)
                    }
                    composer.p(false)
                    m0.e6_2.a(
                        messagingLabelValue, onMessagingLabelChange as ee.c_2, messagingLabelModifier,
                        messagingLabelEnabled, null, SupportCardLabels.messagingLabel, null, null, null, null, false,
                        null, null, null, true, 0, 0, messagingLabelShape, null, composer, 1573248, 12582912, 6160304
                    )

                    val linkEnabled = linkButtonEnabled.value as Boolean
                    composer.V(-1382945698)
                    val linkEnabledChanged = composer.f(linkButtonEnabled)
                    var onLinkEnabledChange = composer.L()
                    if (linkEnabledChanged || onLinkEnabledChange === empty) {
                        onLinkEnabledChange = StateSetterLambda(10, linkButtonEnabled)
                        composer.f0(onLinkEnabledChange)
                    }
                    composer.p(false)
                    AdminComponents.SettingToggle(
                        linkEnabled, onLinkEnabledChange as ee.c_2, "Bouton lien externe",
                        "Ouvre une page web dans le navigateur du t\u00e9l\u00e9phone.", composer, 3456
                    )

                    val linkLabelValue = linkButtonLabel.value as String
                    val linkLabelEnabled = linkButtonEnabled.value as Boolean
                    val linkLabelModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val linkLabelShape = c0.e_2.b(cornerRadius)
                    composer.V(-1382939899)
                    val linkLabelChanged = composer.f(linkButtonLabel)
                    var onLinkLabelChange = composer.L()
                    if (linkLabelChanged || onLinkLabelChange === empty) {
                        onLinkLabelChange = StateSetterLambda(11, linkButtonLabel)
                        composer.f0(onLinkLabelChange)
                    }
                    composer.p(false)
                    m0.e6_2.a(
                        linkLabelValue, onLinkLabelChange as ee.c_2, linkLabelModifier, linkLabelEnabled, null,
                        SupportCardLabels.linkLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                        linkLabelShape, null, composer, 1573248, 12582912, 6160304
                    )

                    val linkUrlValue = linkUrl.value as String
                    val linkUrlEnabled = linkButtonEnabled.value as Boolean
                    // Built from fixed arguments and passed only to the URL field, in the slot
                    // that the other fields fill with null.
                    val linkUrlKeyboard = d0.y0_2(5, 0, 123)
                    val linkUrlModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val linkUrlShape = c0.e_2.b(cornerRadius)
                    composer.V(-1382931509)
                    val linkUrlChanged = composer.f(linkUrl)
                    var onLinkUrlChange = composer.L()
                    if (linkUrlChanged || onLinkUrlChange === empty) {
                        onLinkUrlChange = StateSetterLambda(12, linkUrl)
                        composer.f0(onLinkUrlChange)
                    }
                    composer.p(false)
                    m0.e6_2.a(
                        linkUrlValue, onLinkUrlChange as ee.c_2, linkUrlModifier, linkUrlEnabled, null,
                        SupportCardLabels.linkUrlLabel, null, null, null, null, false, null, linkUrlKeyboard, null,
                        true, 0, 0, linkUrlShape, null, composer, 1573248, 12779520, 6127536
                    )

                    // Save is disabled while either operation runs; e.g. isSaving false with
                    // isDeleting true gives saveEnabled false.
                    val savingNow = AdminComponents.isSaving(saving)
                    val saveEnabled = !savingNow && !AdminComponents.isDeleting(deleting)
                    val saveModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 50f
                    )
                    val saveShape = c0.e_2.b(17f)
                    composer.V(-1382916908)
                    // Kotlin's Boolean or evaluates both sides, so every composer.f/composer.h
                    // call here runs on each pass even after one is true. Fourteen values are
                    // checked. saving, deleting and selectedImage are captured by
                    // SupportCardAction without a check, so a change to those state objects alone
                    // keeps the stored action.
                    val saveKeys = composer.f(linkUrl) or composer.f(publishEnabled) or composer.f(title) or
                        composer.f(body)
                    val saveKeysWithCallback = saveKeys or composer.f(showMessage) or composer.f(linkButtonEnabled)
                    val saveKeysWithScope = saveKeysWithCallback or composer.h(scope) or
                        composer.f(imageRemovalPending) or composer.f(caption) or
                        composer.f(messagingButtonEnabled) or composer.f(messagingButtonLabel) or
                        composer.f(linkButtonLabel) or composer.f(imageUrl)
                    val saveChanged = saveKeysWithScope or composer.f(updatedAt)
                    var onSave = composer.L()
                    if (saveChanged || onSave === empty) {
                        // Seventeen captured values, starting with showMessage and scope; the
                        // delete action below takes the same values in another order.
                        onSave = SupportCardAction(
                            showMessage, scope, saving, deleting, linkUrl, publishEnabled, title, body,
                            linkButtonEnabled, selectedImage, imageRemovalPending, caption, messagingButtonEnabled,
                            messagingButtonLabel, linkButtonLabel, imageUrl, updatedAt
                        )
                        composer.f0(onSave)
                    }
                    composer.p(false)
                    // The button's content is LoadingLabelContent(3, saving, updatedAt), rebuilt
                    // through x0.f.c on each pass.
                    val saveContent = x0.f.c(-1056713321, LoadingLabelContent(3, saving, updatedAt), composer)
                    m0.v4_2.b(
                        onSave as ee.a_2, saveModifier, saveEnabled, saveShape, null, null, null, null, saveContent,
                        composer, 805306416, 496
                    )

                    // Delete button, only once the card has content
                    composer.V(-1382761348)
                    // One of four states is enough: the button shows when me.p_2.B0 returns false
                    // for updatedAt, title, body or imageUrl, and caption, labels and URL are not
                    // consulted. E.g. if B0 returns true for all four, the button is absent
                    // whatever the caption holds.
                    if (!me.p_2.B0(updatedAt.value as String) || !me.p_2.B0(title.value as String)
                        || !me.p_2.B0(body.value as String) || !me.p_2.B0(imageUrl.value as String)
                    ) {
                        // Reads saving.value as a Boolean directly, where the save button goes
                        // through AdminComponents.isSaving; both also require isDeleting to be
                        // false.
                        val deleteEnabled = !(saving.value as Boolean) && !AdminComponents.isDeleting(deleting)
                        val deleteModifier = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), buttonHeight
                        )
                        val deleteShape = c0.e_2.b(cornerRadius)
                        val colorScheme = m0.o1_2.a
                        // The border is 1f wide in the .w colour at 0.35, and m0.e0_2.h derives
                        // deleteColors from that same colour.
                        val deleteBorder = y9.f.a(1f, i1.v_2.c(0.35f, (composer.k(colorScheme) as m0.m1_2).w))
                        val deleteColors = m0.e0_2.h((composer.k(colorScheme) as m0.m1_2).w, composer)
                        composer.V(-1382756492)
                        val scopeChanged = composer.h(scope)
                        // Checks the same fourteen values as the save key in a different order,
                        // with the same non-short-circuit or. saving, deleting and selectedImage
                        // are again captured without a check.
                        val deleteKeys = composer.f(publishEnabled) or scopeChanged
                        val deleteKeysWithText = composer.f(title) or deleteKeys or composer.f(body) or
                            composer.f(caption)
                        val deleteChanged = composer.f(messagingButtonEnabled) or deleteKeysWithText or
                            composer.f(messagingButtonLabel) or composer.f(linkButtonEnabled) or
                            composer.f(linkButtonLabel) or composer.f(linkUrl) or composer.f(imageUrl) or
                            composer.f(imageRemovalPending) or composer.f(updatedAt) or composer.f(showMessage)
                        var onDelete = composer.L()
                        if (deleteChanged || onDelete === empty) {
                            // Starts with scope, saving, deleting, showMessage, whereas the save
                            // action starts with showMessage, scope, saving, deleting; the other
                            // values are reordered too.
                            onDelete = SupportCardAction(
                                scope, saving, deleting, showMessage, publishEnabled, title, body, caption,
                                messagingButtonEnabled, messagingButtonLabel, linkButtonEnabled, linkButtonLabel,
                                linkUrl, imageUrl, selectedImage, imageRemovalPending, updatedAt
                            )
                            composer.f0(onDelete)
                        }
                        composer.p(false)
                        // The label comes from ProgressLabelContent(17, deleting), which pairs
                        // with the save button's LoadingLabelContent.
                        m0.v4_2.m(
                            onDelete as ee.a_2, deleteModifier, deleteEnabled, deleteShape, deleteColors,
                            deleteBorder, null,
                            x0.f.c(1898498412, ProgressLabelContent(17, deleting), composer), composer,
                            805306416, 416
                        )
                    }
                    composer.p(false)

                    // Shown only when B0 returns false for updatedAt: d.l_2.k joins the prefix to
                    // what j7.x_2.I returns for that string, and ge.a_2.y(10.5) gives the size.
                    if (!me.p_2.B0(updatedAt.value as String)) {
                        val lastModified =
                            d.l_2.k("Derni\u00e8re modification : ", j7.x_2.I(updatedAt.value as String))
                        val fontSize = ge.a_2.y(10.5)
                        m0.g8_2.b(
                            lastModified, null, (composer.k(m0.o1_2.a) as m0.m1_2).s, fontSize, null,
                            o2.j_2.z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Mode 1 casts p1 to x.b_2, the same type AdminUsageItem receives.
                p1 as x.b_2
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Filled by the second constructor: publishEnabled holds the last-modified date here and
                    // the remaining states are handed on, reordered, to a mode 0 instance.
                    val heading = if (me.p_2.B0(publishEnabled.value as String)) "Cr\u00e9er la communication"
                    else "Modifier la communication"
                    // A new mode-0 instance is built on every pass that reaches here, not kept
                    // through composer.f0 as the mode-0 callbacks are. x0.f.c wraps it under key
                    // -647333465, and it is passed along with the fixed text CARTE MESSAGE and the
                    // chosen heading.
                    AdminComponents.AdminSection(
                        "CARTE MESSAGE", heading,
                        x0.f.c(
                            -647333465,
                            SupportCardsContent(
                                title, body, caption, messagingButtonEnabled, imagePicker, messagingButtonLabel,
                                linkButtonEnabled, linkButtonLabel, linkUrl, imageRemovalPending, showMessage, scope,
                                imageUrl, updatedAt, publishEnabled, selectedImage, saving, deleting
                            ),
                            composer
                        ),
                        composer, 390
                    )
                }
                return Unit
            }
        }
    }
}
