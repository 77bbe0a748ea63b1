#!/usr/bin/env python3
"""Writes a public.xml that gives each resource of src/main/res the id that the first commit's R.java names,
so that the ids the code holds keep their values (R.java itself is generated anew by aapt)."""
import os, re, sys

r_java, res_dir, out = sys.argv[1:4]
ids = {}
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
    if m and kind != "styleable":
        ids[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF

defined = {}
def define(kind, name):
    defined[(kind, name.replace(".", "_"))] = name

value_tags = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "plurals": "plurals", "array": "array", "string-array": "array",
              "integer-array": "array", "attr": "attr"}
for folder in sorted(os.listdir(res_dir)):
    kind = folder.split("-")[0]
    for name in sorted(os.listdir(os.path.join(res_dir, folder))):
        path = os.path.join(res_dir, folder, name)
        text = open(path, encoding="utf-8", errors="replace").read() if name.endswith(".xml") else ""
        if kind == "values":
            for tag, name_ in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                if tag in value_tags and not name_.startswith("android:"):
                    define(value_tags[tag], name_)
            for type_, name_ in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                define(type_, name_)
            for name_, type_ in re.findall(r"<item\s+name=\"([^\"]+)\"\s+type=\"(\w+)\"", text):
                define(type_, name_)
        else:
            define(kind, name.split(".")[0])
        for name_ in re.findall(r"@\+id/([\w.]+)", text):
            define("id", name_)

with open(out, "w", encoding="utf-8") as f:
    f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for (kind, key), name in sorted(defined.items()):
        # aapt v1 wants attr as the first type (0x01), where the first commit's R has anim: those two keep
        # ids of aapt's choosing; navigation has no folder in aapt v1 (the graph is xml/nav_home).
        if (kind, key) in ids and kind not in ("attr", "anim"):
            if kind == "id":  # aapt v1 reads public.xml before the @+id of layouts and xml files
                f.write(f"    <item type=\"id\" name=\"{name}\"/>\n")
            f.write(f"    <public type=\"{kind}\" name=\"{name}\" id=\"0x{ids[(kind, key)]:08x}\"/>\n")
    f.write("</resources>\n")
