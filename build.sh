#!/bin/sh
# Builds the app and packs its resources under the ids of R.java; fails where the two differ.
set -e
mvn -q compile
awk '/class/ { t = $5 } /int/ { print "com.ralnerex.science29130:" t "/" $4 " = " substr($6, 1, 10) }' \
    src/main/java/com/ralnerex/science29130/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip \
    -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
aapt2 dump resources target/res.apk | awk '/resource 0x/ { print "com.ralnerex.science29130:" $3 " = " $2 }' \
    | diff target/ids.txt -
