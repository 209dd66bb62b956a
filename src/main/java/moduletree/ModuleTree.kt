package moduletree

import moduletree.b_2
import moduletree.c_2
import moduletree.d_2
import moduletree.u_2

fun Map<String, List<u_2>>.dump(
    style: Boolean = false,
    indent: Int = 8,
): String {
    val writer = d_2(b_2.g, c_2.g, style)


//Group the entries by the module of their first definition

    val byParentModule = LinkedHashMap<String?, MutableList<Map.Entry<String, List<u_2>>>>()
    for (moduleDeps in entries) {
        // first() throws on an empty definition list.
        val parentModule = moduleDeps.value.first().b
        val child = byParentModule.getOrPut(parentModule) { mutableListOf() }
        child.add(moduleDeps)
    }
    val parents = byParentModule.keys.filterNotNull().sorted()

    val result = StringBuilder()
    val notSorted = byParentModule[null]
//Entries without a module are written first, outside any module block
    if (notSorted != null) {
        writer.a(result, indent, notSorted)
    }

//Print the tree for each root
    for (rootName in parents) {
        result.append("" +
                " ".repeat(indent) + "module $rootName {\n")
        // The non-null assertion holds because rootName comes from this map's keys.
        writer.a(result, indent + 4, byParentModule[rootName]!!)
        result.append(" ".repeat(indent) + "}\n")
    }
    return result.toString()
}
