#!/usr/bin/env python3
"""Rewrites the libraries' res/ folders (target/res/*) where Debian's aapt v1 with the API 29 framework
can't read them: <id> tags become id items, <macro>s are put in place where used and dropped, format is
dropped from android: attrs in styleables, @id/ becomes @+id/ in layouts, menus and xml files, and
attributes and folders for frameworks newer than API 29 are dropped."""
import os, re, shutil, subprocess, sys

res_root = sys.argv[1]
framework = sys.argv[2]
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known_attrs = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))

macros = {}
for lib in os.listdir(res_root):
    for folder in os.listdir(os.path.join(res_root, lib)):
        for name in os.listdir(os.path.join(res_root, lib, folder)):
            if name.endswith(".xml"):
                text = open(os.path.join(res_root, lib, folder, name), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))

def unknown(attr):
    return attr not in known_attrs

for lib in os.listdir(res_root):
    for folder in os.listdir(os.path.join(res_root, lib)):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(os.path.join(res_root, lib, folder))
            continue
        for name in os.listdir(os.path.join(res_root, lib, folder)):
            path = os.path.join(res_root, lib, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', new)
            # attributes of newer frameworks: in styleables, style items and element attributes
            new = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), new)
            new = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: "" if unknown(m.group(1)) else m.group(0), new)
            new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), new)
            if folder.split("-")[0] in ("layout", "menu", "xml"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
