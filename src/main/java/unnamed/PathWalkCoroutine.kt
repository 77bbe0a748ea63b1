/*
 * Produces paths lazily inside a sequence builder, using a queue of FileTreeNode entries seeded
 * with the walk's start. DirectoryExpander supplies each directory's children. A directory whose
 * node reports a cycle ends the walk with FileSystemLoopException.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path

import kotlin.collections.ArrayDeque
import kotlin.io.path.PathTreeWalk
import kotlin.sequences.SequenceScope

// Breadth-first walk that yields directories (if included) and existing entries
suspend fun SequenceScope<Path>.walkPaths(walkRoot: PathTreeWalk) {
    val linkOptions = walkRoot.linkOptions
    val expander = DirectoryExpander(walkRoot.followLinks)

    val queue = ArrayDeque<FileTreeNode>()
    // The root node has no parent, and its key is taken under the walk's link options.
    queue.addLast(FileTreeNode(walkRoot.start, walkRoot.start.keyOf(linkOptions), null))

    while (queue.isNotEmpty()) {
        val node = queue.removeFirst()
        val path = node.path

        if (Files.isDirectory(path, *linkOptions)) {
            if (node.createsCycle())
                throw FileSystemLoopException(path.toString())

            if (walkRoot.includeDirectories)
                yield(path)

            // Checked again because the walk suspends at yield, and the directory may be gone when
            // it resumes.
            if (Files.isDirectory(path, *linkOptions))
                queue.addAll(expander.expand(node))
        } else if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
            yield(path)
        }
    }

}
