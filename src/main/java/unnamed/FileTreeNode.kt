/*
 * Path tree node pointing to its parent; its children iterator starts null.
 */
package unnamed

import java.nio.file.Path

internal class FileTreeNode(val path: Path, val data: Any?, val parent: FileTreeNode?) {
    var children: Iterator<FileTreeNode>? = null
}
