"""Keeps in each library's R.java only the names of that library's R.txt (aapt writes every
resource into every --extra-packages R): 80 MB of source down to 2 MB."""
import glob
import os
import re
import sys

out = sys.argv[1]
names = {}
for rtxt in glob.glob(os.path.join(out, "aar", "*", "R.txt")):
    manifest = open(os.path.join(os.path.dirname(rtxt), "AndroidManifest.xml")).read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    keep = names.setdefault(package, set())
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3:
            keep.add((parts[1], parts[2]))
field = re.compile(r"public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]*);")
inner = re.compile(r"public static final class (\w+) \{(.*?)\n    \}", re.S)
for package, keep in names.items():
    path = os.path.join(out, "generated-sources", "r", *package.split("."), "R.java")
    if not os.path.exists(path):
        continue
    text = re.sub(r"/\*.*?\*/", "", open(path).read(), flags=re.S)
    classes = []
    for cls, body in inner.findall(text):
        fields = ["        public static %sint%s %s = %s;" % ("final " if not arr else "", arr or "", name,
                  " ".join(value.split())) for arr, name, value in field.findall(body)
                  if (cls, name) in keep]
        classes.append("    public static final class %s {\n%s\n    }" % (cls, "\n".join(fields)))
    with open(path, "w") as handle:
        handle.write("package %s;\n\npublic final class R {\n%s\n}\n" % (package, "\n".join(classes)))
