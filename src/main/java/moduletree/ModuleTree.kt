/*
 * Renders a map from binding keys to their definition lists as indented text. Entries are grouped
 * by the module of their first definition. Entries without a module come first, then one block per
 * module in alphabetical order, with contents indented four more spaces.
 */
package moduletree

import org.kodein.di.KodeinDefinition

fun Map<String, List<KodeinDefinition<*, *, *>>>.dump(
    withOverrides: Boolean = false,
    indent: Int = 8,
): String {
    val writer = { sb: StringBuilder, ident: Int, entries: List<Map.Entry<String, List<KodeinDefinition<*, *, *>>>> ->
        for (entry in entries) {
            // first() throws on an empty definition list, so every key needs at least one
            // definition. With the default indent, a top-level line starts with 8 spaces and a
            // line inside a module block with 12.
            sb.append(" ".repeat(ident) + entry.key + " with " + entry.value.first().binding.description)
            if (withOverrides) {
                // subList(1, size) skips the definition already printed and yields nothing for
                // single-definition keys.
                for (definition in entry.value.subList(1, entry.value.size)) {
                    // Overrides stay on the same output line, padded by the key length minus 4
                    // spaces. A key shorter than 4 characters makes repeat throw
                    // IllegalArgumentException.
                    sb.append(" ".repeat(entry.key.length - 4) + "overrides " + definition.binding.description)
                }
            }
            sb.append("\n")
        }
    }


//Group the entries by the module of their first definition

    val byParentModule = LinkedHashMap<String?, MutableList<Map.Entry<String, List<KodeinDefinition<*, *, *>>>>>()
    for (moduleDeps in entries) {
        val parentModule = moduleDeps.value.first().fromModule
        val child = byParentModule.getOrPut(parentModule) { mutableListOf() }
        // Within a module, entries keep the map's iteration order because LinkedHashMap and the
        // list preserve insertion order.
        child.add(moduleDeps)
    }
    val parents = byParentModule.keys.filterNotNull().sorted()

    val result = StringBuilder()
    val notSorted = byParentModule[null]
//Entries without a module are written first, outside any module block
    if (notSorted != null) {
        writer(result, indent, notSorted)
    }

//Print the tree for each root
    for (rootName in parents) {
        result.append("" +
                " ".repeat(indent) + "module $rootName {\n")
        writer(result, indent + 4, byParentModule[rootName]!!)
        result.append(" ".repeat(indent) + "}\n")
    }
    return result.toString()
}
