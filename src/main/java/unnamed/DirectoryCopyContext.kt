package unnamed

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.isDirectory

/**
 * Copy action context that continues the copy in case the target directory exists.
 */
@ExperimentalPathApi
object DirectoryCopyContext : CopyActionContext {

    override fun Path.copyToIgnoringExistingDirectory(target: Path, followLinks: Boolean): CopyActionResult {
        // followLinks applies to the source only; the target check below never follows links.
        val linkOptions = LinkFollowing.toLinkOptions(followLinks)

        // Use Files.copy to copy the single file or to create the single directory.
        // A source directory whose target is already a directory is skipped.

        if (!this.isDirectory(*linkOptions) || !target.isDirectory(LinkOption.NOFOLLOW_LINKS)) {
            // Without REPLACE_EXISTING, Files.copy throws if the target exists, so an existing
            // file is never overwritten.
            Files.copy(this, target, *linkOptions)
        }

        // CONTINUE lets the walk descend into a directory whether it was just created or already
        // existed.
        return CopyActionResult.CONTINUE
    }
}
