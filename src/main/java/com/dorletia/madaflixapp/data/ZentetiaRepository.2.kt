package com.dorletia.madaflixapp.data

private fun Throwable.allCauses(): Sequence<Throwable> = sequence {
    // Garde-fou contre les chaînes de causes cycliques
    val seen = HashSet<Throwable>()
    var cause: Throwable? = this@allCauses
    while (cause != null && seen.add(cause)) {
        yield(cause)
        cause = cause.cause
    }
}

private fun sanitizeApiErrorMessage(raw: String): String =
    raw
        .replace(Regex("https?://\\S+"), "")
        .replace(Regex("www\\.[^\\s]+"), "")
        .replace(Regex("(?i)/?madaflix_server/[^\\s]+"), "")
        .replace(Regex("(?i)endpoint=[^\\s&]+"), "")
        .replace(Regex("\\s+"), " ")
        .trim(' ', '-', ':', '·')

fun toFriendlyLoginFailure(
    response: LoginResponse,
    fallback: String = "Nom d’utilisateur ou mot de passe incorrect. Vérifiez les informations reçues de votre administrateur.",
): String {
    val message = failureContext(response)
    val normalizedMessage = message.lowercase()
    // Every code field is joined and uppercased into one space-separated string, so a code matches
    // whichever field carries it, and null fields are dropped instead of printed as "null".
    val errorCode = listOf(
        response.errorCode,
        response.errorCodeCamel,
        response.code,
        response.accountStatus,
        response.status,
    ).filterNotNull().joinToString(" ").uppercase()
    val blob = errorCode
    if ("SERVER_DATABASE_UNAVAILABLE" in blob) {
        return "DB-01 · Le serveur Zentetia est joignable, mais sa base de données est momentanément indisponible. Réessayez plus tard."
    }

    val codeTokens = blob.split(Regex("\\s+"))
    // "EXPIRED" is matched only as a whole token, so a code like "ADMIN_EXPIRED" does not count as
    // account expiry. The admin check below catches it instead.
    val accountExpired =
        "ACCOUNT_EXPIRED" in blob ||
            codeTokens.contains("EXPIRED")
    if (accountExpired) {
        return "Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver."
    }
    if ("ADMIN_EXPIRED" in blob || "ADMINISTRATOR_EXPIRED" in blob) {
        return "Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte."
    }

    // Réponse tronquée côté transport : message générique
    val truncated =
        "unexpected end of stream" in normalizedMessage ||
            "com.android.okhttp.address" in normalizedMessage ||
            "eof" in normalizedMessage
    if (truncated) {
        return fallback
    }

    val serverExpired =
        // Messages humains serveur (lowercase)
        "votre compte zentetia est expiré" in normalizedMessage ||
            "votre abonnement a expiré" in normalizedMessage ||
            "account_expired" in normalizedMessage ||
            "abonnement_expire" in normalizedMessage
    if (serverExpired) {
        return "Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver."
    }

    val adminExpired =
        "admin_expired" in normalizedMessage ||
            "administrator_expired" in normalizedMessage ||
            "compte de votre administrateur" in normalizedMessage ||
            "compte administrateur" in normalizedMessage
    if (adminExpired) {
        return "Le compte de votre administrateur est expiré. Votre accès Zentetia est suspendu jusqu’au renouvellement de son compte."
    }

    // This broad substring test must stay after the server and admin checks, because "expir" also
    // matches admin-expiry text and would turn it into the client-expiry message.
    val clientExpired =
        "expir" in normalizedMessage ||
            "expired" in normalizedMessage ||
            "valid_until" in normalizedMessage ||
            "expiry" in normalizedMessage ||
            "expiration" in normalizedMessage ||
            "subscription_end" in normalizedMessage ||
            "renew" in normalizedMessage
    if (clientExpired) {
        return "Votre compte Zentetia est expiré et désactivé. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le réactiver."
    }

    val deviceLinked =
        "already_connected" in normalizedMessage ||
            "already connected" in normalizedMessage ||
            "already_logged" in normalizedMessage ||
            "already logged" in normalizedMessage ||
            "another device" in normalizedMessage ||
            "other device" in normalizedMessage ||
            "device_locked" in normalizedMessage ||
            "device_mismatch" in normalizedMessage ||
            "device bound" in normalizedMessage ||
            "linked_device" in normalizedMessage ||
            "lié" in normalizedMessage ||
            "lie" in normalizedMessage ||
            "autre appareil" in normalizedMessage ||
            "déjà connecté" in normalizedMessage ||
            "deja connect" in normalizedMessage ||
            ("appareil" in normalizedMessage && (
                "utilis" in normalizedMessage ||
                    "connect" in normalizedMessage ||
                    "occup" in normalizedMessage
                ))
    if (deviceLinked) {
        return "Ce compte est déjà connecté sur un autre appareil. Contactez votre administrateur pour libérer l’ancien appareil."
    }

    val inactive =
        "inactive" in normalizedMessage ||
            "disabled" in normalizedMessage ||
            "suspended" in normalizedMessage ||
            "blocked" in normalizedMessage ||
            "bloqué" in normalizedMessage ||
            "bloque" in normalizedMessage
    if (inactive) {
        return "Ce compte est désactivé. Veuillez contacter votre administrateur."
    }

    // A blank message or one that mentions http, api or endpoint falls back to the fixed text
    // instead of being shown sanitized.
    val technical =
        message.isBlank() ||
            "identifiant invalide" in normalizedMessage ||
            "invalid credentials" in normalizedMessage ||
            "http" in normalizedMessage ||
            "api" in normalizedMessage ||
            "endpoint" in normalizedMessage
    return if (technical) fallback else sanitizeApiErrorMessage(message)
}

/** Parcourt toutes les causes (DNS/SSL/délai/socket) — évite les messages techniques bruts côté UI. */
fun toFriendlyLoginTransportFailure(error: Throwable): String {
    // allCauses stops at the first repeated throwable, so a self-referencing cause chain ends
    // instead of looping forever.
    val causes = error.allCauses().toList()
    // A null message adds an empty string. The blob always has one entry per cause, for example "a
    // b" when the middle cause has no message.
    val msgBlob = causes.joinToString(" ") { it.message.orEmpty() }.lowercase()
    val blob = msgBlob

    // The checks run from network layer upward and the first match wins. A DNS failure wrapped in
    // an SSL or timeout exception still reports DNS-01.
    if (causes.any { it is java.net.UnknownHostException } || "unknownhost" in blob || "unable to resolve" in blob) {
        return "DNS-01 · L’adresse Zentetia est introuvable sur ce réseau. Activez puis désactivez le mode avion, changez de Wi‑Fi/données mobiles et réessayez."
    }
    if (causes.any { it is javax.net.ssl.SSLException } || "trust anchor" in blob || "certpath" in blob || "certificate" in blob || "ssl" in blob) {
        return "TLS-01 · La connexion sécurisée a été refusée par cet appareil ou ce réseau. Vérifiez la date du téléphone, désactivez le VPN puis réessayez."
    }
    if (causes.any { it is java.net.SocketTimeoutException } || "timeout" in blob || "timed out" in blob) {
        return "TIMEOUT-01 · Le serveur répond trop lentement. La connexion a été interrompue ; réessayez dans quelques secondes."
    }
    if (causes.any { it is java.net.ConnectException || it is java.net.NoRouteToHostException } ||
        "failed to connect" in blob || "network is unreachable" in blob || "connection refused" in blob || "connection reset" in blob
    ) {
        return "NET-01 · Le réseau n’arrive pas à joindre Zentetia. Essayez un autre Wi‑Fi ou les données mobiles."
    }
    if ("server_database_unavailable" in blob || "connexion mysql" in blob || "database" in blob) {
        return "DB-01 · Le serveur Zentetia est joignable, mais sa base de données est momentanément indisponible. Réessayez plus tard."
    }
    if ("unexpected end of stream" in blob || "eof" in blob || "unexpected json" in blob || "serializer" in blob || "html" in blob || "malformed" in blob) {
        return "RESPONSE-01 · Le serveur a renvoyé une réponse incomplète. Réessayez ; si le problème persiste, contactez l’administrateur."
    }
    // These are plain substring tests, so any cause message that contains "500" anywhere also
    // lands here.
    if ("502" in blob || "503" in blob || "504" in blob || "500" in blob) {
        return "SERVER-01 · Le serveur Zentetia rencontre un problème temporaire. Réessayez dans quelques instants."
    }

    // Only the top-level message is shown here, never the messages of its causes, and only after
    // URLs and endpoint fragments are stripped.
    val direct = error.message
    if (!direct.isNullOrBlank()) {
        val cleaned = sanitizeApiErrorMessage(direct)
        if (cleaned.isNotBlank()) return cleaned
    }
    // This is reached when nothing matched and the top-level message is null, blank, or empty
    // after sanitizing.
    return "Connexion refusée. Réessayez ou contactez votre administrateur."
}
