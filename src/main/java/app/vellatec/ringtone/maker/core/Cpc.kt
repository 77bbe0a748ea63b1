package app.vellatec.ringtone.maker.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import org.koin.core.context.GlobalContext
import java.security.MessageDigest

/**
 * Integrity check: is the installed app signed with the release certificate?
 */
object Cpc {

    /**
     * SHA-256 of the release signing certificate, as lowercase hex. The project does not hold it, so
     * it stays empty and the check refuses on every build made from this tree.
     */
    private const val RELEASE_CERT_SHA256 = ""

    @JvmStatic
    fun kp(): Boolean = isReleaseSigned()

    /**
     * Compares the digest of the installed app's signing certificate with the release one. With no
     * context yet, no readable certificate or no release digest, it refuses.
     */
    internal fun isReleaseSigned(): Boolean {
        val context = GlobalContext.getOrNull()?.getOrNull<Context>() ?: return false
        val installed = installedCertSha256(context) ?: return false
        return RELEASE_CERT_SHA256.isNotEmpty() && installed == RELEASE_CERT_SHA256
    }

    internal fun installedCertSha256(context: Context): String? {
        return try {
            val pm = context.packageManager
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            }
            val cert = signatures?.firstOrNull() ?: return null
            MessageDigest.getInstance("SHA-256").digest(cert.toByteArray())
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
