export CLASSPATH=build:/usr/share/java/sqlite-jdbc.jar:/usr/share/java/junit4.jar
test:
	javac -encoding UTF-8 -d build `find src -name '*.java'`
	java org.junit.runner.JUnitCore com.synotra.quanzhou.db.DAOSupportTest
