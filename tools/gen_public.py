#!/usr/bin/env python3
"""Build step: pins every resource under src/main/res that R.java names to R.java's value.

Writes src/main/res/values/public.xml (not tracked): one <public> per resource found in
res/ and in R.java, and an <item type="id"> for each pinned id, as aapt wants it declared.
"""
import os, re, sys

root = sys.argv[1] if len(sys.argv) > 1 else "."
res = os.path.join(root, "src/main/res")
r_java = os.path.join(root, "src/main/java/com/zalnoria/zgpjw/R.java")
out_file = os.path.join(res, "values/public.xml")

r_values, kind = {}, None
for line in open(r_java, encoding="utf-8"):
    m = re.search(r"static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.search(r"static final int (\w+)\s*=\s*([^;]+);", line)
    if m and kind:
        r_values[(kind, m.group(1))] = int(m.group(2).strip(), 0)

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
              "attr": "attr", "drawable": "drawable"}
found = set()
for folder in sorted(os.listdir(res)):
    kind = folder.split("-")[0]
    for name in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, name)
        if path == out_file:
            continue
        text = open(path, encoding="utf-8", errors="replace").read() if name.endswith(".xml") else ""
        if kind == "values":
            for tag, attrs in re.findall(r"<([\w-]+)\s+([^>]*?)/?>", text):
                n = re.search(r'\bname="([^"]+)"', attrs)
                t = re.search(r'\btype="([^"]+)"', attrs)
                if tag == "item" and t and n:
                    found.add((t.group(1), n.group(1)))
                elif tag in VALUE_TAGS and n and not n.group(1).startswith("android:"):
                    found.add((VALUE_TAGS[tag], n.group(1)))
        else:
            found.add((kind, name.split(".")[0]))
        found.update(("id", i) for i in re.findall(r'@\+id/(\w+)', text))

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for kind, name in sorted(found):
    value = r_values.get((kind, name.replace(".", "_")))
    if value is None:
        continue
    if kind == "id":
        lines.append('    <item type="id" name="%s"/>' % name)
    lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
lines.append("</resources>")
os.makedirs(os.path.dirname(out_file), exist_ok=True)
# aapt wants the assets folder (-A), even empty, and the folder it writes to (-F)
os.makedirs(os.path.join(root, "src/main/assets"), exist_ok=True)
os.makedirs(os.path.join(root, "target"), exist_ok=True)
open(out_file, "w", encoding="utf-8").write("\n".join(lines) + "\n")
